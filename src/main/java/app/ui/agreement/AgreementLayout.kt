package app.ui.agreement

class AgreementLayout {

    /**
     * Null means not set; a new config starts cancelable and not cancelled by a touch outside.
     */
    var width: Int? = null
    var height: Int? = null
    var gravity: Int? = null
    var alpha: Float? = null
    var cancelable: Boolean = true
    var cancelOnTouchOutside: Boolean = false
}

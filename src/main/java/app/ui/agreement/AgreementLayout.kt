package app.ui.agreement

class AgreementLayout {

    /**
     * Null means not set; a new layout starts enabled and unchecked.
     */
    var width: Int? = null
    var height: Int? = null
    var gravity: Int? = null
    var alpha: Float? = null
    var enabled: Boolean = true
    var checked: Boolean = false
}

// Stand-in for XPopup's com.lxj.xpopup.core.PopupInfo (popup options); the app sets the defaults.
package com.lxj.xpopup.core

class PopupInfo

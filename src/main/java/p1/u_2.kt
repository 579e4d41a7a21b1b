package p1

typealias u_2 = androidx.core.view.SoftwareKeyboardControllerCompat

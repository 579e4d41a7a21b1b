package c

typealias h_2 = androidx.activity.ComponentActivity

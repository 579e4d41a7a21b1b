package d

/** The activity-result launcher of the permission request under the name the screen files use. */
typealias m_2 = androidx.activity.compose.ManagedActivityResultLauncher<Array<String>, Map<String, Boolean>>

// Stand-in for AndroidX Activity Compose (androidx.activity:activity-compose); runs the content once.
@file:JvmName("ComponentActivityKt")

package androidx.activity.compose

import androidx.activity.ComponentActivity

fun ComponentActivity.setContent(content: () -> Unit) = content()

// Stand-in for Jetpack Compose runtime snapshot state factories (androidx.compose.runtime:runtime); plain state holders.
@file:JvmName("SnapshotStateKt")

package androidx.compose.runtime

fun <T> mutableStateOf(value: T): ParcelableSnapshotMutableState<T> = ParcelableSnapshotMutableState(value)

fun mutableIntStateOf(value: Int): ParcelableSnapshotMutableIntState = ParcelableSnapshotMutableIntState(value)

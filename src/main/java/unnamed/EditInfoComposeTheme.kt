/*
 * Runs the given content directly, with no theme wrapped around it.
 */
package unnamed

fun EditInfoComposeTheme(content: () -> Unit) = content()

// An unchecked cast for Kotlin bridges: `x as @Composable Scope.() -> Unit` checks the arity of the
// first FunctionN interface an object implements, which fails for e0.d_2 (it is Function2 to
// Function4); W.lambda<T>(x) only checks the JVM interface.
@file:JvmName("Casts")

package W

@Suppress("UNCHECKED_CAST")
fun <T> lambda(value: Any?): T = value as T

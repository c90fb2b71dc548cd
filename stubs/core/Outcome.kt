// Another name of kotlin.Result: of() boxes a result value (a failure made by createFailure stays
// a failure), exceptionOf() is exceptionOrNull of any failure name.
package core

object Outcome {
    @JvmStatic
    fun of(value: Any?): Any = when (value) {
        is kotlin.Result<*> -> value
        else -> {
            val failure = p3.k_2.a(value)
            if (failure != null) Result.failure<Any?>(failure) else Result.success(value)
        }
    }

    @JvmStatic
    fun exceptionOf(value: Any?): Throwable? =
        if (value is kotlin.Result<*>) value.exceptionOrNull() else p3.k_2.a(value)
}

/*
 * Bridges callback results into a suspended coroutine: one object serves as both a Task completion
 * listener and a Retrofit Callback, and each outcome resumes the stored continuation. The kind
 * given at construction decides how Retrofit outcomes are shaped: the whole Response, only the
 * body, or, for any other number, a wrapper object.
 */
package evbetec

import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import kotlin.KotlinNullPointerException
import kotlin.Result
import kotlinx.coroutines.l_2
import kotlinx.coroutines.m_2
import retrofit2.Call
import retrofit2.Callback
import retrofit2.HttpException
import retrofit2.Invocation
import retrofit2.Response
import ru.gildor.coroutines.retrofit.c_2
import ru.gildor.coroutines.retrofit.d_2

class ContinuationCallback : OnCompleteListener<Any?>, Callback<Any?> {

    private val continuation: l_2<Any?>
    /**
     * KIND_BODY (1) and KIND_DEFERRED (2) have their own branches; every other number takes the
     * else branches in onResponse and onFailure.
     */
    private val kind: Int

    constructor (continuation: l_2<Any?>, kind: Int) {
        this.continuation = continuation
        this.kind = kind
    }

    override fun onComplete(task: Task<Any?>) {
        // The exception is checked before isCanceled, so a failed task always resumes with that
        // failure, and only a task without an exception can take the cancelled path.
        val exception = task.exception
        if (exception == null) {
            if (task.isCanceled) {
                continuation.g(null)
            } else {
                continuation.resumeWith(Result.success(task.result))
            }
        } else {
            continuation.resumeWith(Result.failure(exception))
        }
    }


    override fun onResponse(call: Call<Any?>, response: Response<Any?>) {
        when (kind) {
            KIND_DEFERRED -> {
                continuation.resumeWith(Result.success(response))
            }
            KIND_BODY -> {
                // A response with code 200 to 299 but a null body resumes with a
                // KotlinNullPointerException naming the service and method; the !! throws instead
                // if the request carries no Invocation tag.
                if (response.isSuccessful) {
                    val body = response.body()
                    if (body == null) {
                        val request = call.request()
                        val tag = request.tag(Invocation::class.java)!!
                        continuation.resumeWith(Result.failure(KotlinNullPointerException("Response from " +
                            tag.service().name + '.' + tag.method().name + " was null but response body " +
                            "type was declared as non-null")))
                    } else {
                        continuation.resumeWith(Result.success(body))
                    }
                } else {
                    continuation.resumeWith(Result.failure(HttpException(response)))
                }
            }
            else -> {
                val raw = response.raw()
                // runCatching turns any exception thrown while building the wrapper into a failed
                // Result, so the continuation is still resumed.
                val result = runCatching {
                    if (raw.isSuccessful) {
                        val body = response.body() ?: return@runCatching c_2(NullPointerException("Response body is null"))
                        return@runCatching d_2(body, raw)
                    } else {
                        return@runCatching ru.gildor.coroutines.retrofit.b_2<Any>(HttpException(response), raw)
                    }
                }
                continuation.resumeWith(result)
            }
        }
    }

    override fun onFailure(call: Call<Any?>, t: Throwable) {
        when (kind) {
            KIND_DEFERRED -> {
                continuation.resumeWith(Result.failure(t))
            }
            KIND_BODY -> {
                continuation.resumeWith(Result.failure(t))
            }
            else -> {
                // Resume only while the continuation is not cancelled
                if (l_2.g.get(continuation) !is m_2) {
                    // Here the error is delivered as a successful Result wrapping t, unlike the
                    // other two kinds, which resume with a failure.
                    continuation.resumeWith(Result.success(c_2(t)))
                }
            }
        }
    }

    private companion object {
        const val KIND_BODY = 1
        const val KIND_DEFERRED = 2
    }
}

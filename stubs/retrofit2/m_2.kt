// Stand-in for the minified Retrofit name m_2: DefaultCallAdapterFactory.ExecutorCallbackCall, the Call that delivers
// its callbacks on an executor (a = that executor, b = the delegate call). Every Call member hands on to the delegate.
package retrofit2

import java.util.concurrent.Executor

class m_2(@JvmField val a: Executor, @JvmField val b: Call<Any?>) : Call<Any?> by b

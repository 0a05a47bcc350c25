// Stand-in for the minified name kotlinx.coroutines.flow.E_2 = a Flow implementation (only collected). Details in the comment below.
package kotlinx.coroutines.flow;

/**
 * Stand-in for the minified name kotlinx.coroutines.flow.E_2: one of the library's Flow implementations. The callers
 * only cast to it and collect it (a, from g_2); none builds one, so its operator is not known.
 */
public interface E_2<T> extends g_2<T> {
}

// Stand-in for the minified names l8.a_2, b_2, f_2, o_2, p_2, s_2, t_2: R8's names for Retrofit's
// retrofit2.http annotations (in their alphabetical order: a = Body, b = DELETE, f = GET, o = POST,
// p = PUT, s = Path, t = Query). Typealiases, so that Retrofit reads its own annotations at run time.
package l8

typealias a_2 = retrofit2.http.Body
typealias b_2 = retrofit2.http.DELETE
typealias f_2 = retrofit2.http.GET
typealias o_2 = retrofit2.http.POST
typealias p_2 = retrofit2.http.PUT
typealias s_2 = retrofit2.http.Path
typealias t_2 = retrofit2.http.Query

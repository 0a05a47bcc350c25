// Stand-in for the names the decompiled code gives Retrofit's retrofit2.http annotations in package http (Body, POST,
// PUT, Path, and DeleteRequest = DELETE, PathParam = Path, PostRequest = POST). Typealiases, so that Retrofit reads its
// own annotations at run time.
package http

typealias Body = retrofit2.http.Body
typealias DeleteRequest = retrofit2.http.DELETE
typealias Path = retrofit2.http.Path
typealias PathParam = retrofit2.http.Path
typealias POST = retrofit2.http.POST
typealias PostRequest = retrofit2.http.POST
typealias PUT = retrofit2.http.PUT

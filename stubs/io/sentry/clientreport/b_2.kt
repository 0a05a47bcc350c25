// Stand-in for the minified Sentry name io.sentry.clientreport.b_2: ClientReport (the counts of dropped events), a type
// the decompiled code casts to before serializing it.
package io.sentry.clientreport

interface b_2

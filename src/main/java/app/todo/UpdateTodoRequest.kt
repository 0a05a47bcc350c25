package app.todo

import java.time.LocalDate
import o7.f_2

/**
 * Serialized as "title" and "starts_at". Neither key may be missing.
 */
@f_2
public data class UpdateTodoRequest(
    public val `title`: String,
    
    public val `startsAt`: LocalDate
)

/*
 * Holds a required title and start date, encoded through UpdateTodoRequestSerializer.
 */
package app.todo

import java.time.LocalDate

@kotlinx.serialization.Serializable(with = UpdateTodoRequestSerializer::class)
public data class UpdateTodoRequest(
    public val `title`: String,
    
    public val `startsAt`: LocalDate
)

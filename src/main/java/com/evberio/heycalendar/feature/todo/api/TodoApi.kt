package com.evberio.heycalendar.feature.todo.api

import api.models.ApiTodo
import app.todo.UpdateTodoRequest
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import api.BaseApi as ApiService

interface TodoApi : ApiService {
    @POST("/calendar/todos.json")
    suspend fun createTodo(@Body todo: UpdateTodoRequest): ApiTodo

    @PUT("/calendar/todos/{id}.json")
    suspend fun updateTodo(
        @Path("id") id: Long,
        @Body todo: UpdateTodoRequest
    ): ApiTodo

    /**
     * The Unit return means any response body is discarded.
     */
    @DELETE("/calendar/todos/{id}.json")
    suspend fun deleteTodo(@Path("id") id: Long)

    @POST("/calendar/todos/{id}/completions.json")
    suspend fun completeTodo(@Path("id") id: Long): ApiTodo

    @DELETE("/calendar/todos/{id}/completions.json")
    suspend fun uncompleteTodo(@Path("id") id: Long)
}

package app.todos

data class UiTodosWidgetState(
    val todos: List<Todo>,
    val todosUrl: String,
    val newTodoUrl: String,
    val packageId: String
) {
    val empty = todos.isEmpty()
}

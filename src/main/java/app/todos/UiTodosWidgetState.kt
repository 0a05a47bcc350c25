package app.todos

data class UiTodosWidgetState(
    val todos: List<CampfireTodoList>,
    val todosUrl: String,
    val newTodoUrl: String,
    val packageId: String
) {
    val empty = todos.isEmpty()
}

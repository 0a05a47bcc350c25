package com.evberio.heycalendar.feature.widgets.todos.ui

import app.todos.Todo

/** Item id provider for the todo list; every item gets the unspecified id. */
class TodosItemKeyLambda(private val items: List<Todo>) : (Int) -> Long {
    override fun invoke(index: Int): Long {
        // Indexing still throws for an out-of-range index, though the item is unused.
        items[index]
        return Long.MIN_VALUE
    }
}

package com.melvinia.beacon.internal.presentation.ui.article

/**
 * A factory of the article screens' lists, of the [kind] its holder names (ArticleListFactoryHolder
 * keeps the one of kind 2).
 */
class n_2(val kind: Int)

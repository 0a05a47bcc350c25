/*
 * Builds a ConstraintLayout set for a field. The leading, inner and trailing slots form one
 * horizontal chain across the parent, and the error slot hangs under the inner slot at its width.
 * References are made from LayoutId, so children must tag themselves with the matching layoutId to
 * be placed. In compact mode the side slots line up with the inner slot's bottom; otherwise they
 * are centred on it.
 */
package com.evberio.shared.library.seti.component

import androidx.constraintlayout.compose.ConstraintSetScope
import androidx.constraintlayout.compose.Dimension

internal class ContentConstraints(
    private val compact: Boolean,
    private val trailingVisible: Boolean
) : (ConstraintSetScope) -> Unit {
    override fun invoke(constraints: ConstraintSetScope) {
        with(constraints) {
            val (leadingOuterContent, innerContent, trailingOuterContent) = createRefsFor(
                LayoutId.LeadingOuterContent,
                LayoutId.InnerContent,
                LayoutId.TrailingOuterContent
            )
            val errorContent = createRefFor(LayoutId.ErrorContent)

            // The chain links each slot to its neighbours, so the three are laid out start to end
            // and share the parent's width.
            val chain = createHorizontalChain(leadingOuterContent, innerContent, trailingOuterContent)
            constrain(chain) {
                start.linkTo(parent.start)
                end.linkTo(parent.end)
            }

            constrain(leadingOuterContent) {
                width = Dimension.wrapContent
                if (compact) {
                    bottom.linkTo(innerContent.bottom)
                } else {
                    centerVerticallyTo(innerContent)
                }
            }
            constrain(innerContent) {
                if (trailingVisible) {
                    clearHorizontal()
                } else {
                    Dimension.wrapContent
                }
            }
            // The error sits below the inner content and spans its width.
            constrain(errorContent) {
                width = Dimension.fillToConstraints
                height = Dimension.wrapContent
                start.linkTo(innerContent.start)
                end.linkTo(innerContent.end)
                top.linkTo(innerContent.bottom)
            }
            constrain(trailingOuterContent) {
                width = Dimension.wrapContent
                if (compact) {
                    bottom.linkTo(innerContent.bottom)
                } else {
                    centerVerticallyTo(innerContent)
                }
            }
        }
    }
}

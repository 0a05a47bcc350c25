package com.evberio.shared.library.seti.component

import androidx.compose.foundation.Image
import androidx.compose.material3.Icon
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.vector.rememberVectorPainter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import app.icon.ComposeIconRep
import app.icon.IconRep
import app.icon.ResourceIconRep
import app.icon.UrlIconRep
import coil.compose.AsyncImage
import coil.compose.rememberAsyncImagePainter
import coil.request.ImageRequest
import text.rep.SearchText

// The drawing behind the Seti text, icon and image components, whatever form they are called in.

/** A Seti text: the resolved text in the given style, colored with color or the content color. */
@Composable
internal fun SetiTextContent(
    text: SearchText?,
    modifier: Modifier,
    color: Color,
    style: TextStyle?,
    textAlign: TextAlign?,
    overflow: TextOverflow,
    maxLines: Int,
    onTextLayout: ((TextLayoutResult) -> Unit)?,
) {
    val resolved = text?.resolve() ?: ""
    val merged = if (style == null) LocalTextStyle.current else LocalTextStyle.current.merge(style)
    val align = textAlign ?: TextAlign.Unspecified
    val layout = onTextLayout ?: {}
    if (resolved is AnnotatedString) {
        Text(resolved, modifier, color, textAlign = align, overflow = overflow, maxLines = maxLines, onTextLayout = layout, style = merged)
    } else {
        Text(resolved.toString(), modifier, color, textAlign = align, overflow = overflow, maxLines = maxLines, onTextLayout = layout, style = merged)
    }
}

/** TextAlign from its raw value as the decompiled code passes it, null for 0 (not given). */
internal fun textAlignOf(raw: Int): TextAlign? = when (raw) {
    1 -> TextAlign.Left
    2 -> TextAlign.Right
    3 -> TextAlign.Center
    4 -> TextAlign.Justify
    5 -> TextAlign.Start
    6 -> TextAlign.End
    else -> null
}

/** TextOverflow from its raw value, Clip for 0 (not given). */
internal fun textOverflowOf(raw: Int): TextOverflow = when (raw) {
    2 -> TextOverflow.Ellipsis
    3 -> TextOverflow.Visible
    else -> TextOverflow.Clip
}

/** The painter of an icon rep, null for none or an icon that is not drawn from a painter. */
@Composable
internal fun painterOf(icon: Any?): Painter? = when (icon) {
    is ResourceIconRep -> painterResource(icon.resId)
    is ComposeIconRep -> rememberVectorPainter(icon.imageVector)
    is Painter -> icon
    else -> null
}

/**
 * A Seti icon: a resource, vector or URL icon tinted with tint (the content color when tint is
 * unspecified). A URL icon shows placeholder while it loads and error or fallback when it
 * cannot; cacheKey, when given, is its memory cache key.
 */
@Composable
internal fun SetiIconContent(
    icon: IconRep?,
    contentDescription: String?,
    modifier: Modifier,
    tint: Color,
    placeholder: Any? = null,
    error: Any? = null,
    fallback: Any? = null,
    cacheKey: String? = null,
) {
    val color = if (tint == Color.Unspecified) LocalContentColor.current else tint
    when (icon) {
        is ComposeIconRep -> Icon(icon.imageVector, contentDescription, modifier, color)
        is ResourceIconRep -> Icon(painterResource(icon.resId), contentDescription, modifier, color)
        is UrlIconRep -> {
            val request = ImageRequest.Builder(LocalContext.current).data(icon.url).memoryCacheKey(cacheKey).build()
            val painter = rememberAsyncImagePainter(
                request,
                placeholder = painterOf(placeholder),
                error = painterOf(error),
                fallback = painterOf(fallback),
            )
            Icon(painter, contentDescription, modifier, color)
        }
        else -> painterOf(fallback)?.let { Icon(it, contentDescription, modifier, color) }
    }
}

/**
 * A Seti image: model is whatever coil loads (a URL, a file, a resource id, an icon rep's
 * drawable); placeholder, error and fallback are icon reps shown in its place.
 */
@Composable
internal fun SetiImageContent(
    model: Any?,
    contentDescription: String?,
    modifier: Modifier,
    placeholder: Any?,
    error: Any?,
    fallback: Any?,
    alignment: Alignment,
    contentScale: ContentScale,
    cacheKey: String?,
) {
    val painter = painterOf(model)
    if (painter != null) {
        Image(painter, contentDescription, modifier, alignment, contentScale)
        return
    }
    val data = if (model is UrlIconRep) model.url else model
    val request = ImageRequest.Builder(LocalContext.current).data(data).memoryCacheKey(cacheKey).build()
    AsyncImage(
        model = request,
        contentDescription = contentDescription,
        modifier = modifier,
        placeholder = painterOf(placeholder),
        error = painterOf(error),
        fallback = painterOf(fallback),
        alignment = alignment,
        contentScale = contentScale,
    )
}

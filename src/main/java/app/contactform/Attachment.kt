/*
 * Pairs an attachment's original URI string with its AttachmentSource. The companion object groups
 * known file extensions into per-category lists.
 */
package app.contactform

import attachment.AttachmentSource

data class Attachment(
    val originalUri: String,
    val documentFileCompat: AttachmentSource,
) {
    companion object {
        /**
         * Entries are lowercase and have no leading dot. List.contains is case-sensitive, so "PDF"
         * would not match pdfExtensions.
         */
        val spreadsheetExtensions = listOf("xls", "xlsm", "xlsx")
        val pdfExtensions = listOf("pdf")
        val imageExtensions = listOf("png", "jpeg", "jpg", "bmp")
        /**
         * "php4" appears twice, so the list holds one more entry than it has distinct extensions.
         */
        val codeExtensions = listOf(
            "asp", "aspx", "axd", "asx", "asmx", "ashx", "c", "cpp", "css", "cfm", "yaws", "swf",
            "h", "html", "htm", "xhtml", "jhtml", "jsp", "jspx", "wss", "do", "action", "js", "pl",
            "php", "php4", "php4", "phtml", "py", "rb", "rhtml", "shtml", "xml", "rss", "svg",
            "cgi", "dll", "sh", "swift", "vb", "cs", "class", "java",
        )
        /**
         * "ogg" is also in videoExtensions, so an ogg file matches both the audio and the video
         * category.
         */
        val audioExtensions = listOf(
            "aif",
            "cda",
            "mid",
            "midi",
            "mp3",
            "mpa",
            "ogg",
            "wav",
            "wma",
            "wpl",
        )
        val archiveExtensions = listOf("zip", "tgz", "rar", "7z")
        val wordExtensions = listOf("doc", "docx")
        val textExtensions = listOf("txt")
        val presentationExtensions = listOf("ppt", "pptx")
        /**
         * "gif" is listed here with the videos, not in imageExtensions.
         */
        val videoExtensions = listOf(
            "flv",
            "mov",
            "ogg",
            "ogv",
            "gif",
            "avi",
            "wmv",
            "mp4",
            "mpg",
            "mpeg",
            "3gp",
        )
    }
}

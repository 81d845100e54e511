package evlenia

import android.app.Application
import android.graphics.Color
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RichTextBuilderTest {

    @Test
    fun stylesEveryOccurrenceOfARepeatedWord() {
        val text = RichTextBuilder()
            .append("red or red, then red")
            .setColor("red", Color.RED)
            .bold("red")
            .addClickable("red") {}
            .build()

        listOf(ForegroundColorSpan::class.java, StyleSpan::class.java, ClickableSpan::class.java).forEach { type ->
            val starts = text.getSpans(0, text.length, type).map { text.getSpanStart(it) }.sorted()
            assertEquals(type.simpleName, listOf(0, 7, 17), starts)
        }
    }
}

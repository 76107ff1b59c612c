/*
 * Supplies the fixed content of two in-app tutorials and records whether the user has finished the
 * tutorial. One tutorial covers photographing an ingredient list and the other covers reading the
 * recognition results, each in a cosmetics and a food variant. Every stage pairs a step counter, a
 * drawable resource and an HTML snippet that starts with the shared stylesheet string, so all four
 * lists use the same fonts and colours. The stage lists are built in memory on each call and
 * emitted through Observable.just. Completion state lives only in the injected Prefs, written by
 * completeTutorial and read back by tutorialCompleted.
 */
package com.beldevia.cosmetics.model.repository.tutorial

import com.beldevia.cosmetics.R
import com.beldevia.cosmetics.model.data.net.CosmeticsApi
import com.beldevia.cosmetics.model.data.storage.Prefs
import com.beldevia.cosmetics.model.data.tutorial.TutorialStage
import io.reactivex.Observable
import io.reactivex.Single
import javax.inject.Inject

/**
 * Holds no mutable state of its own besides the constant stylesheet. The completion flag is read
 * from and written to prefs on each call, so the two completion methods agree only through that
 * object.
 */
class TutorialRepository @Inject constructor(private val api: CosmeticsApi, private val prefs: Prefs) {

    /**
     * Stylesheet block prepended to every stage's HTML through string interpolation. It styles
     * headings and paragraphs, defines two highlight classes with different colours (selection for
     * the cosmetics flow, food for the food flow), and shifts inline images 4px down with 4px side
     * padding; img.indicator overrides that to 2px for the 18-pixel category icons in headings.
     * Its closing tag line starts at column zero, so once interpolated it makes the smallest
     * common indent of each snippet zero. As a result trimIndent there only strips the blank first
     * and last lines and leaves other leading spaces in place.
     */
    private val css = """<style type="text/css">
    body {
        font-family: SF Pro Text;
        font-size: 17px;
    }
    h3 {
        line-height: normal;
        letter-spacing: -0.0241em;
        color: #333333;
    }
    p {
        line-height: 24px;
        letter-spacing: -0.0341em;
        color: #666666;
    }
    .selection {
        color: #12CECE;
    }
    .food{
    color: #1ADC96
    }
    img {
        position: relative;
        top: 4px;
        padding-left: 4px;
        padding-right: 4px;
    }
    img.indicator {
        top: 2px;
    }
</style>"""

    /**
     * Three photographing steps for the cosmetics flow. The int pair in each stage runs from (1,
     * 3) to (3, 3): the first value is the stage's 1-based position and the second equals the list
     * size, so adding or removing a stage means renumbering every pair. The list and its strings
     * are built eagerly when this method is called, and Observable.just emits that one list and
     * then completes.
     */
    fun getPhotographingTutorialStages(): Observable<List<TutorialStage>> = Observable.just(
            listOf(
                    TutorialStage(
                            intArrayOf(1, 3),
                            R.drawable.photographing_tutorial_stage1,
                            """
                                $css
                                <h3>Первый шаг</h3>
                                <p>На главном экране нажмите кнопку <span class="selection">Сканировать</span>, чтобы запустить камеру</p>
                            """.trimIndent()
                    ),
                    TutorialStage(
                            intArrayOf(2, 3),
                            R.drawable.photographing_tutorial_stage2,
                            """
                                $css
                                <h3>Второй шаг</h3>
                                <p>Наведите камеру с фокусом на состав продукта. Сделайте фото <img src="ellipse.png"/></p>
                                 <p>Убедитесь, что состав хорошо виден и сфотографирован полностью, слова не обрезаны. Нажмите <span class="selection">Распознать  текст</span>. Чтобы переснять фото, нажмите кнопку <img src="vector.png" width="8" height="16"/> назад</p>
                            """.trimIndent()
                    ),
                    TutorialStage(
                            intArrayOf(3, 3),
                            R.drawable.photographing_tutorial_stage3,
                            """
                                $css
                                <h3>Третий шаг</h3>
                                <p>Убедитесь, что состав на фото хорошо виден и сфотографирован полностью, слова не обрезаны. Нажмите <span class="selection">Проверить состав</span>.</p>
                            """.trimIndent()
                    )
            )

    )

    /**
     * Five result-legend stages for the cosmetics flow, one per ingredient category in the order
     * dangerous, doubtful, special, aromatic, safe. Each heading is prefixed with an indicator
     * image styled by img.indicator. Counters go from (1, 5) through (5, 5), following the same
     * position-and-total pattern as the photographing list.
     */
    fun getTranscriptTutorialStages(): Observable<List<TutorialStage>> = Observable.just(
            listOf(
                    TutorialStage(
                            intArrayOf(1, 5),
                            R.drawable.transcript_tutorial_stage1,
                            """
                                $css
                                <h3><img class="indicator" src="harmful.png" width="18" height="18"/>  Опасные ингредиенты</h3>
                                <p>В результатее распознавания обозначены красным цветом. К данной группе относятся ингреденты, прямо запрещенные для использования в составе косметики в России или в других странах. Если при проверке такие ингредиенты были обнаружены, то Вы можете сохранить фото продукта и сообщить это нам в обратной связи</p>
                            """.trimIndent()
                    ),
                    TutorialStage(
                            intArrayOf(2, 5),
                            R.drawable.transcript_tutorial_stage2,
                            """
                                $css
                                <h3><img class="indicator" src="doubtful.png" width="18" height="18"/>  Сомнительные ингредиенты</h3>
                                <p>Сомнительные ингредиенты в результате распознавания обозначены индикаторами желтого цвета. К ним относятся ингредиенты, разрешенные только в определенных продуктах, либо разрешенные в максимально допустимой концентрации, либо иные ингредиенты, использование которых не соответствует международным стандартам или может нанести вред коже в виде сухости, раздражения, а также нанести вред окружающей среде и т. п.</p>
                            """.trimIndent()
                    ),
                    TutorialStage(
                            intArrayOf(3, 5),
                            R.drawable.transcript_tutorial_stage3,
                            """
                                $css
                                <h3><img class="indicator" src="special.png" width="18" height="18"/>  Специальные ингредиенты</h3>
                                <p>К ним относятся ингредиенты, которые приносят пользу для кожи, однако имеют особенности в применении, ограничение в использовании и/или  могут оказать вред здоровью только в определенных в косметических продуктах (например, в зубных пастах).<p>
                    """.trimIndent()
                    ),
                    TutorialStage(
                            intArrayOf(4, 5),
                            R.drawable.transcript_tutorial_stage4,
                            """
                                $css
                                <h3><img class="indicator" src="aroma.png" width="18" height="18"/>  Ароматические ингредиенты</h3>
                                <p>Ингредиенты, которые используются в косметике преимущественно в качестве ароматических добавок. Имеют натуральное происхождение. Безопасны при использовании по назначению, но могут быть потенциальными аллергенами.<p>
                            """.trimIndent()
                    ),
                    TutorialStage(
                            intArrayOf(5, 5),
                            R.drawable.transcript_tutorial_stage5,
                            """
                                $css
                                <h3><img class="indicator" src="safe.png" width="18" height="18"/>  Безопасные ингредиенты</h3>
                                <p>Безопасные ингредиенты – ингредиенты натурального или синтетического происхождения. В дозировке, которая используется в косметических средствах, безопасны для здоровья человека и окружающей среды. Как правило, разрешены международными стандартами в сертифицированной натуральной косметике.<p>
                            """.trimIndent()
                    )
            )

    )

    /**
     * Food counterpart of the photographing steps. It has the same three-step structure and
     * counters, but uses food drawables, the food highlight class instead of selection, and food
     * versions of the inline icons. Its third step asks the user to resize the frame so only the
     * ingredient list is inside it. Its snippets are indented less in source, which does not
     * change the result, since trimIndent's minimum stays at the stylesheet's zero-indent line.
     */
    fun getPhotographingTutorialStagesFood(): Observable<List<TutorialStage>> = Observable.just(
            listOf(
                    TutorialStage(
                            intArrayOf(1, 3),
                            R.drawable.photographing_tutorial_stage1_food,
                            """
                    $css
                    <h3>Первый шаг</h3>
                    <p>На главном экране нажмите кнопку <span class="food">Сканировать</span>, чтобы запустить камеру</p>
                    """.trimIndent()
                    ),
                    TutorialStage(
                            intArrayOf(2, 3),
                            R.drawable.photographing_tutorial_stage2_food,
                            """
                    $css
                    <h3>Второй шаг</h3>
                    <p>Наведите камеру с фокусом на состав продукта. Сделайте фото <img src="ellipse_food.png"/></p>
                    <p>Убедитесь, что состав хорошо виден и сфотографирован полностью, слова не обрезаны. Нажмите <span class="food">Распознать  текст</span>. Чтобы переснять фото, нажмите кнопку <img src="vector_food.png" width="8" height="16"/> назад</p>
                     """.trimIndent()
                    ),
                    TutorialStage(
                            intArrayOf(3, 3),
                            R.drawable.photographing_tutorial_stage3_food,
                            """
                    $css
                    <h3>Третий шаг</h3>
                    <p>Поменяйте размер рамки, чтобы в рамке находился только состав продукта питания. Иная информация не должна находится в рамке. Нажмите <span class="food">Проверить состав</span></p>
                    """.trimIndent()
                    )
            )

    )

    /**
     * Four result-legend stages for food additives and foods, in the order safe, doubtful,
     * dangerous, then food products, counted from (1, 4) to (4, 4). The order differs from the
     * cosmetics legend, which starts with the dangerous category, so the same index in the two
     * legends does not refer to the same category. The last stage uses ic_leaves_violet.png rather
     * than a shared indicator name.
     */
    fun getTranscriptTutorialStagesFood(): Observable<List<TutorialStage>> = Observable.just(
            listOf(
                    TutorialStage(
                            intArrayOf(1, 4),
                            R.drawable.transcript_tutorial_stage_food1,
                            """
                    $css
                     <h3><img class="indicator" src="good.png" width="18" height="18"/>  Безопасные пищевые добавки</h3>
                     <p>Безопасные пищевые добавки – показаны индикаторами зеленого цвета. Натурального происхождения, разрешены в России и других странах, в том числе разрешены для детского питания, не оказывающие неблагоприятного воздействия на здоровье человека (за исключением индивидуальной непереносимости).</p>
                       """.trimIndent()
                    ),
                    TutorialStage(
                            intArrayOf(2, 4),
                            R.drawable.transcript_tutorial_stage_food2,
                            """
                    $css
                    <h3><img class="indicator" src="doubtful.png" width="18" height="18"/>  Сомнительные пищевые добавки</h3>
                    <p>Сомнительные пищевые добавки – показаны индикаторами желтого цвета. Разрешены в России и в других странах при соблюдении максимального уровня использования в пищевом продукте данной добавки. Важно не допускать превышения нормы потребления данной пищевой добавки во избежание неблагоприятного воздействия на здоровье человека. Сахар и его аналоги относятся к сомнительным пищевым добавкам.</p>
                     """.trimIndent()
                    ),
                    TutorialStage(
                            intArrayOf(3, 4),
                            R.drawable.transcript_tutorial_stage_food3,
                            """
                    $css
                    <h3><img class="indicator" src="harmful.png" width="18" height="18"/>  Опасные пищевые добавки</h3>
                    <p>Опасные пищевые добавки – показаны индикаторами красного цвета. Запрещены в России и/или в других странах в пищевой промышленности, либо находятся на стадии обсуждения исключения из перечня разрешенных пищевых добавок и/или оказывают неблагоприятное влияние на жизнь и здоровье человека.<p>
                     """.trimIndent()
                    ),
                    TutorialStage(
                            intArrayOf(4, 4),
                            R.drawable.transcript_tutorial_stage_food4,
                            """
                    $css
                    <h3><img class="indicator" src="ic_leaves_violet.png" width="18" height="18"/>Продукты питания</h3>
                    <p> Продукты питания - показаны индикаторами фиолетового цвета. В приложении даны характеристики продуктам питания с точки зрения их биологической и энергетической ценности, а также с точки зрения исключения из питания или, наоборот, рекомендаций к употреблению при определённых заболеваниях.<p>
                     """.trimIndent()
                    )
            )
    )

    /**
     * Marks the tutorial as finished by setting the flag in prefs. Calling it again just rewrites
     * true, and nothing in this class ever sets the flag back to false.
     */
    fun completeTutorial() {
        prefs.tutorialCompleted = true
    }

    /**
     * Reads the flag at the moment this method runs, not when the Single is subscribed, because
     * Single.just wraps a value that has already been computed. A Single obtained before
     * completeTutorial keeps emitting the old value to every subscriber, so the current state
     * needs a fresh call to this method.
     */
    fun tutorialCompleted(): Single<Boolean> = Single.just(prefs.tutorialCompleted)
}

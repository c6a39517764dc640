/*
 * Shows a bottom sheet that lists a finished test's questions and colours each answer card by
 * whether it is correct and whether the student chose it. The two sheet composables build the same
 * header, a centred title over a 1 dp divider, and the same LazyColumn. They differ only in their
 * data: one takes a TestAnswersModel and the other a list of Report. Each sheet reads the theme
 * colours once and hands them, together with its LazyListScope, to a matching builder function.
 * That builder emits one item per question, and both builders apply the same colour and tick rules
 * to every answer.
 */
package com.dalratia.dinolearning.test.compose.presentation.studentScreens.myProgressScreen.component

import app.ui.AppTheme
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp


import com.dalratia.dinolearning.R
import com.dalratia.dinolearning.test.compose.data.remote.model.response.schools.getStudentTestReport.Report
import com.dalratia.dinolearning.test.compose.domain.model.TestAnswersModel
import com.dalratia.dinolearning.test.compose.theme.DinoColors
import com.dalratia.dinolearning.test.compose.theme.dinoSystemBottomPaddingValue
import com.dalratia.dinolearning.test.compose.theme.dinoTextBalooStyle
import com.dalratia.dinolearning.test.compose.theme.dinoTextViewStyle
import com.dalratia.dinolearning.test.compose.theme.trueTickIcon

import com.dalratia.dinolearning.test.compose.theme.CorrectAnswerColor
import com.dalratia.dinolearning.test.compose.theme.DividerColor
import com.dalratia.dinolearning.test.compose.theme.QuestionTypeColor
import com.dalratia.dinolearning.test.compose.theme.TitleColor
import com.dalratia.dinolearning.test.compose.theme.WrongAnswerColor

@Composable
fun TestResultBottomSheet(model: TestAnswersModel?) {
    // The colours are read here, inside composition, and passed to the row builder as a plain
    // parameter instead of being looked up again there.
    val colors = AppTheme.colorLocal.current
    Column(
        modifier = Modifier
            .background(color = colors.background, shape = RectangleShape)
    ) {
        Text(
            modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp),
            text = stringResource(id = R.string.dino_answers_title),
            style = dinoTextBalooStyle.copy(
                fontSize = 22.sp,
                color = TitleColor,
                textAlign = TextAlign.Center
            )
        )
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(1.dp)
                .background(DividerColor, RectangleShape)
        )
        // The bottom content padding of dinoSystemBottomPaddingValue dp sits after the last item
        // and scrolls with the list. The 8 dp spacing applies only between question blocks.
        LazyColumn(
            modifier = Modifier
                .fillMaxWidth()
                .align(Alignment.CenterHorizontally),
            contentPadding = PaddingValues(
                start = 16.dp,
                end = 16.dp,
                bottom = dinoSystemBottomPaddingValue.dp
            ),
            verticalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            // A null model is replaced by a default-constructed TestAnswersModel, so the builder
            // never receives null. Passing this gives the builder the LazyListScope it needs to
            // call items.
            testAnswerItems(model ?: TestAnswersModel(), colors, this)
        }
    }
}

/**
 * Has the same layout as TestResultBottomSheet but is fed a Report list. A null list is passed
 * through unchanged, and testResultItems turns it into an empty list.
 */
@Composable
fun StudentTestResultBottomSheet(list: List<Report>?) {
    val colors = AppTheme.colorLocal.current

    Column(
        modifier = Modifier
            .background(color = colors.background, shape = RectangleShape)
    ) {
        Text(
            modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp),
            text = stringResource(id = R.string.dino_answers_title),
            style = dinoTextBalooStyle.copy(
                fontSize = 22.sp,
                color = TitleColor,
                textAlign = TextAlign.Center
            )
        )
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(1.dp)
                .background(DividerColor, RectangleShape)
        )
        LazyColumn(
            modifier = Modifier
                .fillMaxWidth()
                .align(Alignment.CenterHorizontally),
            contentPadding = PaddingValues(
                start = 16.dp,
                end = 16.dp,
                bottom = dinoSystemBottomPaddingValue.dp
            ),
            verticalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            testResultItems(list, colors, this)
        }
    }
}


/** The question blocks of [TestResultBottomSheet]: type, text and the answer cards of each question. */
fun testAnswerItems(model: TestAnswersModel, colors: DinoColors, scope: LazyListScope) = with(scope) {
    val itemList = model
    items(itemList) { contentViewerResultItem ->
        Column(modifier = Modifier.fillMaxWidth()) {
            Text(
                text = contentViewerResultItem.question.questionType?.name ?: "",
                style = dinoTextViewStyle.copy(
                    fontSize = 22.sp,
                    color = QuestionTypeColor,
                    textAlign = TextAlign.Center
                )
            )
            Text(
                text = contentViewerResultItem.question.text ?: "",
                style = dinoTextViewStyle.copy(
                    fontSize = 18.sp,
                    color = colors.textColor,
                    textAlign = TextAlign.Center
                )
            )
            // Is true only when the answer list has exactly one entry. If answers is null, the
            // comparison null == 1 is false, so the question is treated as multi-answer.
            val allowSelectSingleAnswer =
                contentViewerResultItem.question.answers?.size == 1
            // A null answer list gives a range of 0, so no cards are drawn for that question.
            for (j in 0 until (contentViewerResultItem.question.answers?.size ?: 0)) {
                val answersItem = contentViewerResultItem.question.answers?.get(j)
                // A null answer or a null correct flag both count as not correct.
                val isCorrectAnswer = answersItem?.correct == true
                val containsInUserAnswerItems: Boolean =
                    answersItem?.subuserAnswer == true

                // The cases are checked in order, so a correct answer is green whatever the
                // student picked. A wrong answer is red if it was chosen, and in a one-answer
                // question it is red even when not chosen. Every other answer gets a transparent
                // border. For example, in a three-answer question a wrong answer that was not
                // picked stays transparent.
                val borderColor = when {
                    isCorrectAnswer -> CorrectAnswerColor
                    (isCorrectAnswer.not() && containsInUserAnswerItems) ||
                            (allowSelectSingleAnswer && !isCorrectAnswer) -> WrongAnswerColor

                    else -> Color.Transparent
                }
                // Tick on correct answers, or on the chosen one when the question has a single answer
                val showDarkBackground =
                    (isCorrectAnswer && allowSelectSingleAnswer.not()) || (allowSelectSingleAnswer && containsInUserAnswerItems)
                // The order of the modifiers matters. The first vertical padding puts 4 dp of
                // space outside the border, the border and fill share the 20 dp rounded shape, and
                // the last 16 dp padding insets the row inside the card. The fill is the border
                // colour at half its alpha, so an opaque border gives a 0.5 alpha tint, while a
                // transparent one stays at 0 and draws nothing.
                Box(
                    modifier = Modifier
                        .padding(vertical = 4.dp)
                        .fillMaxWidth()
                        .border(
                            width = 2.dp,
                            color = borderColor,
                            shape = RoundedCornerShape(20.dp)
                        )
                        .background(
                            color = borderColor.copy(alpha = borderColor.alpha * 0.5f),
                            shape = RoundedCornerShape(20.dp)
                        )
                        .padding(16.dp)
                ) {
                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.SpaceBetween
                    ) {
                        Text(
                            text = contentViewerResultItem.question.answers?.get(j)?.text ?: "",
                            style = dinoTextViewStyle.copy(
                                color = colors.textColor,
                            )
                        )
                        // Here the tick and the border are decided apart from each other. A
                        // one-answer question whose single correct answer was not chosen gets a
                        // green border but no tick. A wrong single answer that was chosen gets a
                        // red border together with a tick.
                        if (showDarkBackground)
                            Image(
                                modifier = Modifier.size(24.dp),
                                painter = painterResource(id = trueTickIcon),
                                contentDescription = "",
                            )
                    }
                }
            }
            // A divider closes every question block, including the last one in the list.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(1.dp)
                    .background(DividerColor, RectangleShape)
            )
        }
    }
}

/** The question blocks of [StudentTestResultBottomSheet], drawn from the report list. */
fun testResultItems(list: List<*>?, colors: DinoColors, scope: LazyListScope) = with(scope) {
    // The parameter is typed List<*>, so the elements are taken as Report without any per-element
    // check. A null list becomes an empty one, and then items emits no rows.
    @Suppress("UNCHECKED_CAST")
    val itemList = (list ?: emptyList<Report>()) as List<Report>
    items(itemList) { contentViewerResultItem ->
        Column(
            modifier = Modifier.fillMaxWidth()
        ) {
            // Unlike testAnswerItems, this reads questionType.name and text directly, with no
            // empty-string fallback.
            Text(
                text = contentViewerResultItem.question.questionType.name,
                style = dinoTextViewStyle.copy(
                    fontSize = 22.sp,
                    color = QuestionTypeColor,
                    textAlign = TextAlign.Center
                )
            )
            Text(
                text = contentViewerResultItem.question.text,
                style = dinoTextViewStyle.copy(
                    fontSize = 18.sp,
                    color = colors.textColor,
                    textAlign = TextAlign.Center
                )
            )
            // Uses the same rule as the model-based builder: the answer list must have exactly one
            // entry. If answers is null, the comparison is false.
            val allowSelectSingleAnswer =
                contentViewerResultItem.question.answers?.size == 1
            // The loop bound reads answers.size directly, while the next line goes through a safe
            // call.
            for (j in 0 until contentViewerResultItem.question.answers.size) {
                val answer = contentViewerResultItem.question.answers?.get(j)
                // The elvis operator treats a null answer or a null correct flag as false. This
                // gives the same result as the == true check in testAnswerItems.
                val isCorrectAnswer = answer?.correct ?: false
                val containsInUserAnswerItems: Boolean =
                    answer?.subuserAnswer ?: false

                // Uses the same ordered colour rule as testAnswerItems. Green marks any correct
                // answer. Red marks a wrong answer that was chosen, and also any wrong answer in a
                // one-answer question. Everything else is transparent. Changing one builder
                // without the other would make the two sheets disagree on the same data.
                val borderColor = when {
                    isCorrectAnswer -> CorrectAnswerColor
                    (!isCorrectAnswer && containsInUserAnswerItems) ||
                            (allowSelectSingleAnswer && !isCorrectAnswer) -> WrongAnswerColor

                    else -> Color.Transparent
                }
                // Tick on correct answers, or on the chosen one when the question has a single answer
                val showDarkBackground =
                    (isCorrectAnswer && !allowSelectSingleAnswer) || (allowSelectSingleAnswer && containsInUserAnswerItems)
                // Builds the same card as the model-based builder: 4 dp of outer spacing, a 2 dp
                // border and half-alpha fill on a 20 dp rounded shape, then 16 dp of inner
                // padding. The chained order keeps the spacing outside the border and the text
                // inside it.
                Box(
                    modifier = Modifier
                        .padding(vertical = 4.dp)
                        .fillMaxWidth()
                        .border(width = 2.dp, color = borderColor, shape = RoundedCornerShape(20.dp))
                        .background(borderColor.copy(alpha = borderColor.alpha * 0.5f), shape = RoundedCornerShape(20.dp))
                        .padding(16.dp)
                ) {
                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.SpaceBetween
                    ) {
                        // The answer text is indexed again with j instead of reusing the answer
                        // read above. A null answer or null text shows as an empty string.
                        Text(
                            text = contentViewerResultItem.question.answers[j]?.text ?: "",
                            style = dinoTextViewStyle.copy(
                                color = colors.textColor
                            )
                        )
                        // The tick appears only when showDarkBackground holds, and SpaceBetween
                        // pushes it to the far end of the row from the answer text.
                        if (showDarkBackground)
                            Image(
                                modifier = Modifier.size(24.dp),
                                painter = painterResource(id = trueTickIcon),
                                contentDescription = ""
                            )
                    }
                }
            }
            // A divider follows each Report's question block, just as in the model-based list.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(1.dp)
                    .background(DividerColor, RectangleShape)
            )
        }
    }
}

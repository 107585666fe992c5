/*
 * Builds a catalogue of AI chat assistants in seven categories and shows it on one screen with a
 * top bar, a horizontal strip and a lower list. AiAssistantsScreen rebuilds the category list from
 * string resources and theme colours each time it runs. It hands that list to the strip and column
 * composables, and the same AiAssistantsViewModel instance goes with it. The view model's
 * showVertical flag decides what fills the lower area: a two-column grid of its verticalShowList,
 * or a column with one item per category. The navigateToChat callback is never called here and is
 * only passed on to the grid and column items.
 */
package com.prilevik.chataimaster.ui.assistants

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.prilevik.chataimaster.R
import com.prilevik.chataimaster.common.components.AppBar
import com.prilevik.chataimaster.data.model.AiAssistantModel
import com.prilevik.chataimaster.data.model.AiAssistantsModel
import com.prilevik.chataimaster.ui.theme.Green
import com.prilevik.chataimaster.ui.theme.PastelAqua
import com.prilevik.chataimaster.ui.theme.PastelBlue
import com.prilevik.chataimaster.ui.theme.PastelCoral
import com.prilevik.chataimaster.ui.theme.PastelGreen
import com.prilevik.chataimaster.ui.theme.PastelLavender
import com.prilevik.chataimaster.ui.theme.PastelLilac
import com.prilevik.chataimaster.ui.theme.PastelOrange
import com.prilevik.chataimaster.ui.theme.PastelPink
import com.prilevik.chataimaster.ui.theme.PastelPurple
import com.prilevik.chataimaster.ui.theme.PastelRed
import com.prilevik.chataimaster.ui.theme.PastelTeal
import com.prilevik.chataimaster.ui.theme.PastelYellow

/**
 * Entry composable for the screen. navigateToChat takes two strings and a list of strings; this
 * function never calls it and passes it unchanged to AssistantGridItem and AssistantColumnItem, so
 * those callers decide what the three values carry. The default viewModel() from
 * lifecycle-viewmodel-compose returns the instance kept by the nearest ViewModelStoreOwner. Every
 * recomposition therefore sees the same AiAssistantsViewModel, and so does a configuration change
 * under that owner. Passing an explicit instance skips that lookup.
 */
@Composable
fun AiAssistantsScreen(
    navigateToChat: (String, String, List<String>) -> Unit,
    viewModel: AiAssistantsViewModel = viewModel()
) {
    // Holds seven AiAssistantsModel categories with 5, 4, 4, 5, 2, 3 and 4 assistants, 27 in all,
    // and each assistant has exactly three examples. Headings, descriptions, examples and category
    // titles come from stringResource and follow the current locale. Each message, however, is an
    // inline English literal and reads the same in every language. The list is not wrapped in
    // remember, so it is rebuilt on every recomposition. stringResource is composable and
    // remember's calculation lambda disallows composable calls, so caching the list would first
    // need the strings resolved outside it. List order is display order in both the strip and the
    // column.
    val models = listOf(
        AiAssistantsModel(
            stringResource(id = R.string.writing),
            listOf(
                AiAssistantModel(
                    image = R.drawable.memo,
                    backgroundColor = PastelGreen,
                    heading = stringResource(R.string.write_article),
                    description = stringResource(R.string.write_article_description),
                    message = "You are an expert article writer who can tackle any topic with ease.",
                    examples = listOf(
                        stringResource(R.string.write_article_example1),
                        stringResource(R.string.write_article_example2),
                        stringResource(R.string.write_article_example3)
                    ),
                ),
                AiAssistantModel(
                    image = R.drawable.cap,
                    backgroundColor = PastelBlue,
                    heading = stringResource(R.string.academic_writer),
                    description = stringResource(R.string.academic_writer_description),
                    message = "Your knowledge and writing skills are unparalleled, and you can provide high-quality academic writing on any subject.",
                    examples = listOf(
                        stringResource(R.string.academic_writer_example1),
                        stringResource(R.string.academic_writer_example2),
                        stringResource(R.string.academic_writer_example3)
                    ),
                ),
                AiAssistantModel(
                    image = R.drawable.page_facing_up,
                    backgroundColor = PastelRed,
                    heading = stringResource(R.string.summarize),
                    description = stringResource(R.string.summarize_description),
                    message = "Your ability to synthesize complex information into clear and concise summaries is unmatched.",
                    examples = listOf(
                        stringResource(R.string.summarize_example1),
                        stringResource(R.string.summarize_example2),
                        stringResource(R.string.summarize_example3)
                    ),
                ),
                AiAssistantModel(
                    image = R.drawable.earth,
                    backgroundColor = PastelOrange,
                    heading = stringResource(R.string.translate_language),
                    description = stringResource(R.string.translate_language_description),
                    message = "You have a deep understanding of multiple languages and can translate them with accuracy and precision.",
                    examples = listOf(
                        stringResource(R.string.translate_language_example1),
                        stringResource(R.string.translate_language_example2),
                        stringResource(R.string.translate_language_example3)
                    ),
                ),
                AiAssistantModel(
                    image = R.drawable.search,
                    backgroundColor = PastelPink,
                    heading = stringResource(R.string.plagiarism_checker),
                    description = stringResource(R.string.plagiarism_checker_description),
                    message = "Your expertise in detecting and preventing plagiarism ensures that all written content is original and authentic.",
                    examples = listOf(
                        stringResource(R.string.plagiarism_checker_example1),
                        stringResource(R.string.plagiarism_checker_example2),
                        stringResource(R.string.plagiarism_checker_example3)
                    ),
                )
            )
        ),
        AiAssistantsModel(
            stringResource(id = R.string.creative),
            listOf(
                AiAssistantModel(
                    image = R.drawable.musical,
                    backgroundColor = PastelYellow,
                    heading = stringResource(R.string.song_lyrics),
                    description = stringResource(R.string.song_lyrics_description),
                    message = "You have a natural talent for crafting beautiful and meaningful lyrics that touch the hearts of listeners.",
                    examples = listOf(
                        stringResource(R.string.song_lyrics_example1),
                        stringResource(R.string.song_lyrics_example2),
                        stringResource(R.string.song_lyrics_example3)
                    ),
                ),
                AiAssistantModel(
                    image = R.drawable.open_book,
                    backgroundColor = PastelAqua,
                    heading = stringResource(R.string.storyteller),
                    description = stringResource(R.string.storyteller_description),
                    message = "Your ability to weave compelling narratives and captivate audiences is unmatched.",
                    examples = listOf(
                        stringResource(R.string.storyteller_example1),
                        stringResource(R.string.storyteller_example2),
                        stringResource(R.string.storyteller_example3)
                    ),
                ),
                AiAssistantModel(
                    image = R.drawable.scroll,
                    backgroundColor = PastelGreen,
                    heading = stringResource(R.string.poems),
                    description = stringResource(R.string.poems_description),
                    message = "You have a poetic soul and can create beautiful and evocative poems that resonate deeply with readers.",
                    examples = listOf(
                        stringResource(R.string.poems_example1),
                        stringResource(R.string.poems_example2),
                        stringResource(R.string.poems_example3)
                    ),
                ),
                AiAssistantModel(
                    image = R.drawable.clapper,
                    backgroundColor = PastelPink,
                    heading = stringResource(R.string.movie_script),
                    description = stringResource(R.string.movie_script_description),
                    message = "Your screenwriting skills are exceptional, and you can create captivating stories that translate well to the big screen.",
                    examples = listOf(
                        stringResource(R.string.movie_script_example1),
                        stringResource(R.string.movie_script_example2),
                        stringResource(R.string.movie_script_example3)
                    ),
                )
            )
        ),
        AiAssistantsModel(
            stringResource(id = R.string.business),
            listOf(
                AiAssistantModel(
                    image = R.drawable.envelope,
                    backgroundColor = PastelPurple,
                    heading = stringResource(R.string.email_writer),
                    description = stringResource(R.string.email_writer_description),
                    message = "Your ability to craft effective and professional emails ensures that all business communication is clear and impactful.",
                    examples = listOf(
                        stringResource(R.string.email_writer_example1),
                        stringResource(R.string.email_writer_example2),
                        stringResource(R.string.email_writer_example3)
                    ),
                ),
                AiAssistantModel(
                    image = R.drawable.page_with_curl,
                    backgroundColor = PastelOrange,
                    heading = stringResource(R.string.answer_interviewer),
                    description = stringResource(R.string.answer_interviewer_description),
                    message = "You are a skilled communicator who can answer any interview question with confidence and poise.",
                    examples = listOf(
                        stringResource(R.string.answer_interviewer_example1),
                        stringResource(R.string.answer_interviewer_example2),
                        stringResource(R.string.answer_interviewer_example3)
                    ),
                ),
                AiAssistantModel(
                    image = R.drawable.briefcase,
                    backgroundColor = PastelLilac,
                    heading = stringResource(R.string.job_post),
                    description = stringResource(R.string.job_post_description),
                    message = "Your talent for writing engaging and informative job postings attracts the best candidates for any position.",
                    examples = listOf(
                        stringResource(R.string.job_post_example1),
                        stringResource(R.string.job_post_example2),
                        stringResource(R.string.job_post_example3)
                    ),
                ),
                AiAssistantModel(
                    image = R.drawable.star,
                    backgroundColor = PastelAqua,
                    heading = stringResource(R.string.advertisement),
                    description = stringResource(R.string.advertisement_description),
                    message = "Your ability to create persuasive and compelling ads ensures that businesses are able to reach their target audience and drive sales.",
                    examples = listOf(
                        stringResource(R.string.advertisement_example1),
                        stringResource(R.string.advertisement_example2),
                        stringResource(R.string.advertisement_example3)
                    ),
                )
            )
        ),
        AiAssistantsModel(
            stringResource(id = R.string.social_media),
            listOf(
                AiAssistantModel(
                    image = R.drawable.linkedin,
                    backgroundColor = PastelAqua,
                    heading = stringResource(R.string.linkedin),
                    description = stringResource(R.string.linkedin_description),
                    message = "You have a deep understanding of the LinkedIn platform and can create engaging and informative content that resonates with professional audiences.",
                    examples = listOf(
                        stringResource(R.string.linkedin_example1),
                        stringResource(R.string.linkedin_example2),
                        stringResource(R.string.linkedin_example3)
                    ),
                ),
                AiAssistantModel(
                    image = R.drawable.instagram,
                    backgroundColor = PastelYellow,
                    heading = stringResource(R.string.instagram),
                    description = stringResource(R.string.instagram_description),
                    message = "Your eye for aesthetics and visual storytelling abilities make you an expert at creating engaging Instagram content.",
                    examples = listOf(
                        stringResource(R.string.instagram_example1),
                        stringResource(R.string.instagram_example2),
                        stringResource(R.string.instagram_example3)
                    ),
                ),
                AiAssistantModel(
                    image = R.drawable.twitter,
                    backgroundColor = PastelBlue,
                    heading = stringResource(R.string.twitter),
                    description = stringResource(R.string.twitter_description),
                    message = "Your talent for crafting concise and impactful messages makes you a master of Twitter communication.",
                    examples = listOf(
                        stringResource(R.string.twitter_example1),
                        stringResource(R.string.twitter_example2),
                        stringResource(R.string.twitter_example3)
                    ),
                ),
                AiAssistantModel(
                    image = R.drawable.tiktok,
                    backgroundColor = PastelTeal,
                    heading = stringResource(R.string.tiktok),
                    description = stringResource(R.string.tiktok_description),
                    message = "Your creativity and ability to tap into trends make you an expert at creating viral Tiktok content.",
                    examples = listOf(
                        stringResource(R.string.tiktok_example1),
                        stringResource(R.string.tiktok_example2),
                        stringResource(R.string.tiktok_example3)
                    ),
                ),
                AiAssistantModel(
                    image = R.drawable.facebook,
                    backgroundColor = PastelLavender,
                    heading = stringResource(R.string.facebook),
                    description = stringResource(R.string.facebook_description),
                    message = "Your knowledge of the Facebook platform and ability to create engaging content ensures that businesses can connect with their audience on this popular social media platform.",
                    examples = listOf(
                        stringResource(R.string.facebook_example1),
                        stringResource(R.string.facebook_example2),
                        stringResource(R.string.facebook_example3)
                    ),
                )
            )
        ),
        AiAssistantsModel(
            stringResource(id = R.string.developer),
            listOf(
                AiAssistantModel(
                    image = R.drawable.laptop,
                    backgroundColor = PastelGreen,
                    heading = stringResource(R.string.write_code),
                    description = stringResource(R.string.write_code_description),
                    message = "Your expertise in coding ensures that you can create software and applications that meet the needs of any client.",
                    examples = listOf(
                        stringResource(R.string.write_code_example1),
                        stringResource(R.string.write_code_example2),
                        stringResource(R.string.write_code_example3)
                    ),
                ),
                AiAssistantModel(
                    image = R.drawable.puzzle,
                    backgroundColor = PastelRed,
                    heading = stringResource(R.string.explain_code),
                    description = stringResource(R.string.explain_code_description),
                    message = "Your ability to communicate complex coding concepts in a clear and concise manner makes you an excellent coding instructor.",
                    examples = listOf(
                        stringResource(R.string.explain_code_example1),
                        stringResource(R.string.explain_code_example2),
                        stringResource(R.string.explain_code_example3)
                    ),
                )
            )
        ),
        AiAssistantsModel(
            stringResource(id = R.string.personal),
            listOf(
                AiAssistantModel(
                    image = R.drawable.cake,
                    backgroundColor = PastelYellow,
                    heading = stringResource(R.string.birtday),
                    description = stringResource(R.string.birtday_description),
                    message = "Your thoughtful and personalized birthday messages never fail to bring joy and happiness to those you care about.",
                    examples = listOf(
                        stringResource(R.string.birtday_example1),
                        stringResource(R.string.birtday_example2),
                        stringResource(R.string.birtday_example3)
                    ),
                ),
                AiAssistantModel(
                    image = R.drawable.gift,
                    backgroundColor = PastelCoral,
                    heading = stringResource(R.string.apology),
                    description = stringResource(R.string.apology_description),
                    message = "You have a sincere and empathetic approach to apologizing, and your words always come from the heart.",
                    examples = listOf(
                        stringResource(R.string.apology_example1),
                        stringResource(R.string.apology_example2),
                        stringResource(R.string.apology_example3)
                    ),
                ),
                AiAssistantModel(
                    image = R.drawable.envelope_arrow,
                    backgroundColor = PastelBlue,
                    heading = stringResource(R.string.invitation),
                    description = stringResource(R.string.invitation_description),
                    message = "Your knack for organizing events and crafting invitations ensures that every occasion is special and memorable.",
                    examples = listOf(
                        stringResource(R.string.invitation_example1),
                        stringResource(R.string.invitation_example2),
                        stringResource(R.string.invitation_example3)
                    ),
                )
            )
        ),
        AiAssistantsModel(
            stringResource(id = R.string.other),
            listOf(
                AiAssistantModel(
                    image = R.drawable.balloon,
                    backgroundColor = PastelPink,
                    heading = stringResource(R.string.create_conversation),
                    description = stringResource(R.string.create_conversation_description),
                    message = "Your ability to connect with people and create engaging conversations makes you a great socializer and networker.",
                    examples = listOf(
                        stringResource(R.string.create_conversation_example1),
                        stringResource(R.string.create_conversation_example2),
                        stringResource(R.string.create_conversation_example3)
                    ),
                ),
                AiAssistantModel(
                    image = R.drawable.laugh,
                    backgroundColor = PastelLavender,
                    heading = stringResource(R.string.tell_joke),
                    description = stringResource(R.string.tell_joke_description),
                    message = "You have a great sense of humor and can always lighten the mood with a well-timed joke or pun.",
                    examples = listOf(
                        stringResource(R.string.tell_joke_example1),
                        stringResource(R.string.tell_joke_example2),
                        stringResource(R.string.tell_joke_example3)
                    ),
                ),
                AiAssistantModel(
                    image = R.drawable.food,
                    backgroundColor = PastelRed,
                    heading = stringResource(R.string.food_recipes),
                    description = stringResource(R.string.food_recipes_description),
                    message = "Your passion for cooking and experimenting with new recipes makes you a great source of culinary inspiration.",
                    examples = listOf(
                        stringResource(R.string.food_recipes_example1),
                        stringResource(R.string.food_recipes_example2),
                        stringResource(R.string.food_recipes_example3)
                    ),
                ),
                AiAssistantModel(
                    image = R.drawable.leafy,
                    backgroundColor = PastelGreen,
                    heading = stringResource(R.string.diet_plan),
                    description = stringResource(R.string.diet_plan_description),
                    message = "Your knowledge of nutrition and fitness makes you a valuable resource for designing personalized diet plans and workout routines.",
                    examples = listOf(
                        stringResource(R.string.diet_plan_example1),
                        stringResource(R.string.diet_plan_example2),
                        stringResource(R.string.diet_plan_example3)
                    ),
                )
            )
        )
    )

    // Full-size Box whose only child is the Column below, so apart from filling the available
    // space it adds no layout of its own.
    Box(Modifier.fillMaxSize()) {
        // Stacks the app bar, the horizontal strip and the lower list from top to bottom, aligned
        // to the start edge. A Column measures children without weight in order, and each one gets
        // the height left over by the ones before it. The lazy grid or lazy column at the bottom
        // is therefore limited to the space under the bar and the strip, and it scrolls inside
        // that space rather than growing the screen.
        Column(
            modifier = Modifier
                .fillMaxSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Top bar built from the app icon, the localized ai_assistants title and the theme's
            // Green. onBackClick is an empty lambda, so a back tap on this bar runs nothing from
            // this screen.
            AppBar(
                onBackClick = {},
                image = R.drawable.app_icon,
                title = stringResource(id = R.string.ai_assistants),
                color = Green
            )
            // Horizontal strip across the full width, inset 10dp at the start and top but not at
            // the end, so the last item can scroll up to the right edge. It holds one header item
            // followed by one AssistantRow per category; with the seven categories above, that
            // makes eight items. No keys are given, so items are identified by position.
            // Reordering models would move any per-item saved state along with the index rather
            // than with the category.
            LazyRow(modifier = Modifier
                .fillMaxWidth()
                .padding(start = 10.dp, top = 10.dp)) {
                // The header always takes the first slot of the strip, ahead of every category,
                // and scrolls away with them.
                item {
                    // AssistantsHeader receives the same view model instance as the rows and
                    // column items. Any state it changes on that instance is therefore what the
                    // showVertical check below reads.
                    AssistantsHeader(viewModel)
                }
                // One AssistantRow per AiAssistantsModel, each receiving the whole category,
                // meaning its title and its list of assistants, plus the shared view model. This
                // screen does not pass navigateToChat to these strip entries.
                items(models) { assistants ->
                    AssistantRow(assistants, viewModel)
                }
            }


            // Picks the lower area each time this composable runs: the grid when showVertical
            // holds true, otherwise the per-category column. This function only reads the flag and
            // never sets it, so switching between the two layouts depends on what is done to the
            // view model through the header, the rows or the column items.
            if (viewModel.showVertical.value) {
                // Fixed(2) splits the width left after 10dp padding on each side into two equal
                // columns and fills them row by row. For example, a list of 5 entries lays out as
                // 3 rows, and the last row holds one item on the start side. Unlike the strip and
                // the column, this grid also has end padding, so its items keep a 10dp gap from
                // the right edge.
                LazyVerticalGrid(columns = GridCells.Fixed(2),
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(start = 10.dp, top = 10.dp, end = 10.dp)
                ) {
                    // The grid's items come only from verticalShowList and not from models, so the
                    // grid shows whatever that list holds at the moment. If the list is empty,
                    // nothing appears under the strip. Each entry is passed to its own
                    // AssistantGridItem along with navigateToChat.
                    items(viewModel.verticalShowList) { assistant ->
                        AssistantGridItem(assistant, navigateToChat)
                    }
                }
            } else {
                // Fallback layout while showVertical is false: full width, with 10dp start padding
                // only and no top gap, so it sits directly under the strip's bottom edge.
                LazyColumn(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(start = 10.dp)
                ) {
                    // One AssistantColumnItem per category, in models order, which gives seven
                    // entries for the list above. Each one receives the category, the shared view
                    // model and navigateToChat, so this branch and the grid are the two places on
                    // the screen that receive the navigation callback. As in the strip, no keys
                    // are given and entries are tracked by position.
                    items(models) { assistants ->
                        AssistantColumnItem(assistants, viewModel, navigateToChat)
                    }

                }
            }
        }
    }
}

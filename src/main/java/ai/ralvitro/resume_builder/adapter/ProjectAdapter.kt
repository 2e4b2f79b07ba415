package ai.ralvitro.resume_builder.adapter

import ai.jalvonia.R
import ai.ralvitro.resume_builder.dataBase.Project
import android.content.Context
import kotlinx.coroutines.CoroutineScope

/** Editable project rows: the work experience rows' fields (title, organisation, duration, description). */
class ProjectAdapter(context: Context, scope: CoroutineScope, list: List<Project>) : ExperienceAdapter(
    context, scope, list.map { listOf(it.productName, it.orgName, it.duration, it.projectDescription) }, R.string.project
)

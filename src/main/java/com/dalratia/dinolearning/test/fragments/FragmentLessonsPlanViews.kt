package com.dalratia.dinolearning.test.fragments

import android.widget.EditText
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.Spinner
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.databinding.SearchFormBinding
import com.google.android.material.button.MaterialButton

// SearchFormBinding's views under the short names FragmentLessonsPlan uses for them, m to v in
// the order of the binding's constructor (layout/fragment_lessons_plan).
internal val SearchFormBinding.m: ImageView get() = imageStart        // clears the search text
internal val SearchFormBinding.n: ImageView get() = imageEnd          // course image
internal val SearchFormBinding.o: MaterialButton get() = primaryButton // close
internal val SearchFormBinding.p: RecyclerView get() = resultList     // units and their lessons
internal val SearchFormBinding.q: TextView get() = emptyText          // course title
internal val SearchFormBinding.r: ProgressBar get() = loadingBar
internal val SearchFormBinding.s: MaterialButton get() = secondaryButton // search
internal val SearchFormBinding.t: EditText get() = inputField         // search keyword
internal val SearchFormBinding.u: Spinner get() = spinner             // lesson type filter
internal val SearchFormBinding.v: TextView get() = hintText           // "Total activities N"

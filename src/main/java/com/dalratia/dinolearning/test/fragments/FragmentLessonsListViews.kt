package com.dalratia.dinolearning.test.fragments

import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import app.databinding.SeekBarPanelBinding
import com.dalratia.dinolearning.test.R

// The lesson map's views under the names FragmentLessonsList uses for them in
// layout/fragment_lessons_list (SeekBarPanelBinding holds them under other names).
internal val SeekBarPanelBinding.lessonsRootHorizontalLayout: RelativeLayout get() = main
internal val SeekBarPanelBinding.titleTextView: TextView get() = title
internal val SeekBarPanelBinding.frame: FrameLayout get() = scrollView
internal val SeekBarPanelBinding.levelTextView: TextView get() = root.findViewById(R.id.level_text_view)
internal val SeekBarPanelBinding.bannerImageView: ImageView get() = root.findViewById(R.id.banner_image_view)

/*
 * Base for game fragments that lets the user pick a language and saves the choice in shared
 * preferences. At construction, it reads the saved language code and builds one LanguageModel per
 * code from GamesActivity. selectLanguage shows a dialog of display names; a tap maps the name
 * back to a code, saves it, calls the subclass's selectTranslation and closes the dialog.
 * getFlagId and getCountryName map codes to a flag drawable and a display name.
 */
package com.dalratia.dinolearning.test.fragments

import android.app.Dialog
import android.content.Context
import android.content.SharedPreferences
import android.widget.AdapterView.OnItemClickListener
import android.widget.ArrayAdapter
import android.widget.ListView
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.dalratia.dinolearning.test.MyApp
import com.dalratia.dinolearning.test.R
import com.dalratia.dinolearning.test.realm.models.LanguageModel
import com.dalratia.dinolearning.test.ui.games.GamesActivity

@Suppress("NAME_SHADOWING")
abstract class BaseGameFragment : Fragment() {
    lateinit var allLanguagesModelLis: ArrayList<LanguageModel>
    /**
     * Replaced in init by the stored code, or by an empty string when nothing has been saved yet.
     */
    var selectedLanguage = "en"
    /**
     * Resolved during construction through MyApp.applicationContext(), so that context must exist
     * before any subclass is created.
     */
    var pref: SharedPreferences = MyApp.applicationContext().getSharedPreferences(
        MyApp.applicationContext().getString(R.string.user_data_shared_prefs_name),
        Context.MODE_PRIVATE
    )

    /**
     * Runs after the property initializers above it, so pref is already set when it is read here.
     */
    init {
        selectedLanguage = pref.getString(
            "selected_language", ""
        )!!
        populateList()
    }

    /**
     * Each available code becomes one entry; for example "yue" gives an entry named "Cantonese"
     * with id "yue".
     */
    private fun populateList() {
        allLanguagesModelLis = ArrayList<LanguageModel>()
        for (i in GamesActivity.getAvailableLanguages()) {
            allLanguagesModelLis.add(
                LanguageModel(
                    getCountryName(i),
                    i
                )
            )
        }
    }

    abstract fun selectTranslation()

    /**
     * Codes not listed, including an empty string, fall back to the usa flag; "zho" and "yue"
     * share the china flag.
     */
    fun getFlagId(languageId: String): Int {
        val id: Int
        when (languageId) {
            "ar" -> id = R.drawable.egypt
            "de" -> id = R.drawable.german
            "el" -> id = R.drawable.greek
            "fa" -> id = R.drawable.persian
            "fr" -> id = R.drawable.french
            "he" -> id = R.drawable.israel
            "hu" -> id = R.drawable.hungarian
            "it" -> id = R.drawable.italitan
            "jp" -> id = R.drawable.japanese
            "kr" -> id = R.drawable.korean
            "pl" -> id = R.drawable.polish
            "ro" -> id = R.drawable.romanian
            "ru" -> id = R.drawable.russian
            "sr" -> id = R.drawable.serbian
            "zho", "yue" -> id = R.drawable.china
            "es" -> id = R.drawable.spanish
            "tl" -> id = R.drawable.tagalog
            "bi" -> id = R.drawable.kreyol
            "th" -> id = R.drawable.thai
            "tr" -> id = R.drawable.turkish
            "vi" -> id = R.drawable.vietnamese
            "nl" -> id = R.drawable.dutch
            "pt-br" -> id = R.drawable.brasil_flag
            "pt" -> id = R.drawable.portugal_flag
            "hr" -> id = R.drawable.croatian
            "hi" -> id = R.drawable.indian
            "hy" -> id = R.drawable.armenian
            else -> id = R.drawable.usa
        }
        return id
    }

    /**
     * Unknown codes map to "English"; "pt-br" gives "Portuguese" while "pt" gives "European
     * Portuguese".
     */
    fun getCountryName(languageId: String): String {
        val country: String
        when (languageId) {
            "ar" -> country = "Arabic"
            "de" -> country = "German"
            "el" -> country = "Greek"
            "vi" -> country = "Vietnamese"
            "fa" -> country = "Persian"
            "fr" -> country = "French"
            "he" -> country = "Hebrew"
            "hu" -> country = "Hungarian"
            "it" -> country = "Italian"
            "jp" -> country = "Japanese"
            "kr" -> country = "Korean"
            "pl" -> country = "Polish"
            "ro" -> country = "Romanian"
            "ru" -> country = "Russian"
            "sr" -> country = "Serbian"
            "zho" -> country = "Chinese"
            "yue" -> country = "Cantonese"
            "es" -> country = "Spanish"
            "tl" -> country = "Tagalog"
            "bi" -> country = "Creole"
            "th" -> country = "Thai"
            "tr" -> country = "Turkish"
            "nl" -> country = "Dutch"
            "pt-br" -> country = "Portuguese"
            "pt" -> country = "European Portuguese"
            "hr" -> country = "Croatian"
            "hi" -> country = "Hindi"
            "hy" -> country = "Armenian"
            else -> country = "English"
        }
        return country
    }

    fun selectLanguage() {
        val alertDialog = Dialog(requireActivity())

        // Back presses and outside taps don't close the dialog; only the cancel button or choosing
        // an item does.
        alertDialog.setCancelable(false)

        alertDialog.setContentView(R.layout.country_dialog)

        val cancelBtn = alertDialog.findViewById(R.id.cancelBtn) as TextView

        cancelBtn.setOnClickListener { alertDialog.dismiss() }

        // Built in the same order as allLanguagesModelLis, so a list position matches the label
        // shown there.
        val searchItem = ArrayList<String>()

        for (models in allLanguagesModelLis) {
            searchItem.add(models.languageName)
        }

        val adapter = ArrayAdapter(
            requireContext(),
            R.layout.support_simple_spinner_dropdown_item, android.R.id.text1, searchItem
        )

        val listView = alertDialog.findViewById(R.id.photo_list) as ListView
        listView.setAdapter(adapter)

        listView.onItemClickListener =
            OnItemClickListener { parent, view, position, id ->
                val selectedCountryModelList: ArrayList<LanguageModel> = ArrayList()
                // Matches by display name, not by position; if several unknown codes all map to
                // "English", the first in list order is chosen.
                for (model in allLanguagesModelLis) {
                    if (model.languageName == searchItem[position]) {
                        selectedCountryModelList.add(model)
                    }
                }

                selectedLanguage = selectedCountryModelList[0].languageId

                // apply() writes in the background, and init reads this key the next time a game
                // fragment is created.
                pref.edit().putString("selected_language", selectedLanguage).apply()

                // Runs after selectedLanguage is updated, so the subclass sees the new code.
                selectTranslation()

                alertDialog.dismiss()
            }
        alertDialog.show()
    }
}

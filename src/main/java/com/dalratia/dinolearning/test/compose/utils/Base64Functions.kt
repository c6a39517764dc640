/*
 * Writes a base64-encoded PDF into the app's external downloads folder and opens it in an external
 * viewer through a FileProvider content URI. Any exception is printed and shown to the user as a
 * long toast.
 */
package com.dalratia.dinolearning.test.compose.utils

import android.content.Context
import android.content.Intent
import android.os.Environment
import android.util.Base64
import android.widget.Toast

import androidx.core.content.FileProvider

import java.io.File
import java.io.FileOutputStream

fun openBase64Pdf(context: Context, base64String: String, classroomName: String) {
    try {
        // Decode base64 to bytes
        val base64Data = base64String.substringAfter("base64,")
        // substringAfter returns the whole string when "base64," is missing, so both a data-URI
        // and a bare base64 string decode.
        val pdfBytes = Base64.decode(base64Data, Base64.DEFAULT)

        // Create a file in app-specific storage
        val pdfFile = File(context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), "${classroomName.replace(File.separatorChar, '_')} - Student List.pdf")
        FileOutputStream(pdfFile).use { fos ->
            fos.write(pdfBytes)
        }

        // Get a URI to the file using FileProvider
        val pdfUri = FileProvider.getUriForFile(
            context,
            context.packageName + ".fileprovider",
            pdfFile
        )

        // Create an intent to view the PDF
        val intent = Intent(Intent.ACTION_VIEW).apply {
            setDataAndType(pdfUri, "application/pdf")
            // The read grant lets the viewer app open the content URI.
            flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
        }

        context.startActivity(intent)
    } catch (e: Exception) {
        e.printStackTrace()
        Toast.makeText(context, e.message, Toast.LENGTH_LONG).show()
    }
}

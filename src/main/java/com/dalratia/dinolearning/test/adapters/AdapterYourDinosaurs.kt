/*
 * Shows dinosaurs in a grid. Each row has a name and either a lock icon, when the id is not in
 * completedIds, or a Lottie animation taken from the dinosaur's picture. When a row is bound, the
 * picture url is cut at "?AWSAccessKey" and a file name is built from the hash and length of the
 * part that is left. If a file with that name is stored, the animation plays from disk; otherwise
 * it is loaded from the url. Each holder also owns a FileWorker, and its onDone callback builds
 * the same name to load a stored file. Every holder is kept in viewHolders so that detaching can
 * recycle each worker.
 */
package com.dalratia.dinolearning.test.adapters

import android.content.res.ColorStateList
import android.graphics.Color
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.widget.ImageViewCompat
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.lottie.LottieAnimationView
import com.dalratia.dinolearning.test.R
import com.dalratia.dinolearning.test.helpers.LocalStorageHelper
import com.dalratia.dinolearning.test.helpers.web.OkHttpHelper
import com.dalratia.dinolearning.test.helpers.web.workers.BaseWorker
import com.dalratia.dinolearning.test.helpers.web.workers.FileWorker
import com.dalratia.dinolearning.test.realm.models.Dinosaur
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.Request

class AdapterYourDinosaurs(
    val dinosaurs: MutableList<Dinosaur>,
    val completedIds: MutableSet<Int>,
    var iAdapterYourDinosaursListener: IAdapterYourDinosaursListener?,
    val spanCount : Int) : RecyclerView.Adapter<AdapterYourDinosaurs.ViewHolder>() {
    private var isClicable = true;
    private var adapterPositionPressed = -1;
    /**
     * Every holder that onCreateViewHolder makes is added here and kept until detach, so each
     * one's FileWorker can be recycled; no holder is removed on its own.
     */
    private val viewHolders = mutableListOf<ViewHolder>()

    interface IAdapterYourDinosaursListener{
        // jsonFileName is null for locked dinosaurs and for pictures that give no usable name.
        fun onDinosaurClicked(jsonFileName : String?, name: String?,id : Int?);
    }

    /**
     * The listener is copied in when the holder is created, so clearing the adapter's field does
     * not reach existing holders; only recycle() nulls this copy.
     */
    class ViewHolder(itemView: View,private var iAdapterYourDinosaursListener: IAdapterYourDinosaursListener?) : RecyclerView.ViewHolder(itemView), View.OnClickListener, View.OnTouchListener, BaseWorker.IBaseWorkerCallbackHandler {
        val textView: TextView = itemView.findViewById(R.id.item_dinosaur_text);
        val imageView: ImageView = itemView.findViewById(R.id.item_dinosaur_image);
        val lottieAV: LottieAnimationView = itemView.findViewById(R.id.item_dinosaur_image_lottie);
        var jsonAnimationFile : String? = null;
        /**
         * Overwritten on every bind, so 0 holds only until the first bind.
         */
        var dinoId: Int? = 0;
        /**
         * Each holder has its own worker, tagged "JsonWorker", that reports back to this holder
         * through onDone and onError; the client is whatever OkHttpHelper's instance holds, or
         * null if there is none.
         */
        private val fileWorker = FileWorker(
            OkHttpHelper.getInstance()?.client,
            "JsonWorker",
            this,
            0L)
        init {
            itemView.setOnClickListener(this);
            itemView.setOnTouchListener(this);
        }

        override fun onClick(v: View) {
            this.iAdapterYourDinosaursListener?.onDinosaurClicked(jsonAnimationFile,textView.text.toString(),dinoId);
        }

        override fun onDone(tag: String, request: Request?) {
            var filteredPath = request?.url.toString()
            filteredPath = filteredPath.substringBefore("?AWSAccessKey", filteredPath);
            if(filteredPath.isNotEmpty()){
                // stored animations are keyed by the hash and length of the url
                val fileName = "j_${filteredPath.hashCode()}_${filteredPath.length}";
                // A finished download is used only if it matches the animation this holder shows
                // now; a holder bound to another item since then has a different name or null.
                if(fileName == jsonAnimationFile){
                    val jsonFile = LocalStorageHelper.getFileFromStorage(fileName);
                    //if file exists in the file system
                    if(jsonFile != null){
                        // View work is moved onto the main thread before the animation is set.
                        CoroutineScope(Dispatchers.Main).launch {
                            lottieAV.setAnimation(jsonFile.inputStream(), fileName)
                        }
                    }
                }
            }
        }

        /**
         * Every error hides the animation view, whatever the tag or action.
         */
        override fun onError(tag: String, error: String?, action: BaseWorker.ErrorAction) {
            CoroutineScope(Dispatchers.Main).launch {
                lottieAV.visibility = View.GONE
            }
        }

        /**
         * Returning false leaves the event to the click listener. On ACTION_DOWN the animation
         * starts with repeatCount 2, so it plays once and then repeats twice.
         */
        override fun onTouch(view: View, motionEvent: MotionEvent): Boolean {
            println("AdapterYourDinosaurs -> onTouch")
            if(motionEvent.action == MotionEvent.ACTION_DOWN){
                this.lottieAV.repeatCount = 2;
                this.lottieAV.playAnimation()
            }
            return false;
        }

        /**
         * Called only from the adapter's onDetachedFromRecyclerView.
         */
        fun recycle() {
            this.iAdapterYourDinosaursListener = null;
            this.fileWorker.recycle()
        }

    }

    //region RecyclerView.Adapter<AdapterYourDinosaurs.ViewHolder>
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_dinosaur, parent, false);
        // Takes the adapter's listener as it is now; holders created after detach get null.
        val viewHolder = ViewHolder(view,iAdapterYourDinosaursListener)
        viewHolders.add(viewHolder)
        return viewHolder
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val dinosaur = dinosaurs[position];
        holder.textView.text = dinosaur.name;
        holder.dinoId = dinosaurs[position].id;
        // Cleared first, so a disk lookup or a download left over from the holder's previous item
        // finds a name that no longer matches.
        holder.jsonAnimationFile = null;
        //scenariusze
        //a. dino odkryty i nie ma animacji
        //b. dino odkryty i ma animacje
        //c. dino nieodkryty
        if(completedIds.contains(dinosaur.id)){
            val picture = dinosaur.picture;
            holder.imageView.visibility = View.GONE;
            if(picture.isNullOrEmpty()){
                holder.lottieAV.visibility = View.GONE;
            } else {
                // Builds the name the same way as onDone so that both find the same stored file. A
                // trimmed url of length 30 gives "j_<hashCode>_30".
                var fileName = picture.substringBefore("?AWSAccessKey", picture)
                if(fileName.isNotEmpty()) {
                    holder.lottieAV.visibility = View.VISIBLE;
                    val jsonFileName = "j_${fileName.hashCode()}_${fileName.length}"
                    holder.jsonAnimationFile = jsonFileName
                    // The disk lookup runs on IO, and its result is applied on Main.
                    CoroutineScope(Dispatchers.IO).launch{
                        val jsonFile = LocalStorageHelper.getFileFromStorage(jsonFileName)
                        withContext(Dispatchers.Main) {
                            // skip when the holder has been bound to another item since
                            if (holder.jsonAnimationFile != jsonFileName) return@withContext
                            // reuse the stored animation when there is one
                            if (jsonFile != null) {
                                holder.lottieAV.setAnimation(jsonFile.inputStream(), jsonFileName)
                            } else {
                                // With no stored file, the animation loads from the full picture
                                // url, query included.
                                holder.lottieAV.setAnimationFromUrl(picture)
                            }
                        }
                    }
                } else {
                    // A picture that starts with "?AWSAccessKey" leaves an empty name, so no
                    // animation is shown.
                    holder.lottieAV.visibility = View.GONE;
                }

            }
        } else {
            // A locked dinosaur shows the lock drawable with a fixed tint in place of its
            // animation.
            holder.imageView.visibility = View.VISIBLE;
            holder.lottieAV.visibility = View.GONE;
            holder.imageView.setImageResource(R.drawable.ic_baseline_lock_24);
            ImageViewCompat.setImageTintList(holder.imageView, ColorStateList.valueOf(Color.parseColor("#0E50A8")))
        }
    }

    override fun getItemCount(): Int {
        return dinosaurs.size;
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        println("AdapterYourDinosaurs -> onDetachedFromRecyclerView");
        this.iAdapterYourDinosaursListener = null;
        // Recycles every tracked holder and then empties the list, so a later attach starts with
        // no tracked holders.
        for(i in 0 until viewHolders.count()){
            val viewHolder = viewHolders[i]
            viewHolder.recycle()
        }
        viewHolders.clear()
        super.onDetachedFromRecyclerView(recyclerView)
    }
    //endregion
}

/*
 * A RecyclerView adapter that shows each string of charList in one TextView row and reports taps
 * to an ITachkilChar callback. When a row is bound, a decoded suffix is appended to every entry
 * except two decoded values, which are shown as they are. On a tap, one decoded value is passed on
 * unchanged with false, a second is swapped for another decoded string with false, and any other
 * entry is passed as it is with true.
 */
package zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.adabters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.google.firebase.crashlytics.buildtools.reloc.org.apache.http.conn.ssl.u6e5u6e0u6e5
import zendenex.asaloun.quranvideoediting.XorStringDecoder



class TachkilCharAdabters(private val iTachkilChar: ITachkilChar?, private val charList:List<String>?) :
    RecyclerView.Adapter<TachkilCharAdabters.ViewHolder>() {

    private val str = XorStringDecoder.decodeShorts(encodedStrings, 0, 1, 570)
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            LayoutInflater.from(parent.context).inflate(
                // layout id is computed at runtime
                0x7f16be8f xor 0xcfc xor u6e5u6e0u6e5.`_۟ۡۤ۟۠`("\u06e2\u06e2\u06e8"),
                parent,
                false
            )
        )
    }

    override fun getItemCount(): Int {
        // A null list gives zero rows, so onBindViewHolder is only called when charList is
        // non-null, and the !! in it holds.
        return charList?.size ?: 0
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Both decoded comparison strings are rebuilt on every bind; only entries that match
        // neither of them get the suffix.
        if(charList!![position] != XorStringDecoder.decodeShorts(encodedStrings, 1, 1, 1302)
            && charList[position] != XorStringDecoder.decodeShorts(encodedStrings, 2, 3, 2226)) {
            holder.textView.text = charList[position] + XorStringDecoder.decodeShorts(encodedStrings, 5, 1, 870)
        } else{
            holder.textView.text = charList[position]
        }
    }

     /**
      * The holder is inner because its click listener needs the adapter's iTachkilChar and
      * charList.
      */
     inner class ViewHolder(v: View) :RecyclerView.ViewHolder(v){
         var textView:TextView
         init {
             // view id is computed at runtime
             textView= v.findViewById(0x7f1317d1 xor 0xe74 xor 0x708
                     xor u6e5u6e0u6e5.`_۟ۡۤ۟۠`("\u06e6\u06e3") xor u6e5u6e0u6e5.`_۟ۡۤ۟۠`("\u06e6\u06e1\u06e4"))!!
             textView.setOnClickListener(object : View.OnClickListener{
                 private val clickEncodedStrings = shortArrayOf(3445, 1854, 350, 1854, 3761, 2257)

                 override fun onClick(v: View?) {
                     // adapterPosition is NO_POSITION while the holder is detached or its data is
                     // changing, so taps in that window are dropped, as are all taps when no
                     // callback was given.
                     if (iTachkilChar != null && adapterPosition != RecyclerView.NO_POSITION) {
                         if(charList!![adapterPosition] == XorStringDecoder.decodeShorts(clickEncodedStrings, 0, 1, 2869)){
                             iTachkilChar.add(charList[adapterPosition],false)
                         }else if(charList[adapterPosition] == XorStringDecoder.decodeShorts(clickEncodedStrings, 1, 3, 382)){
                             iTachkilChar.add(XorStringDecoder.decodeShorts(clickEncodedStrings, 4, 2, 2289),false)
                          }else{
                             iTachkilChar.add(charList[adapterPosition],true)
                         }
                     }

                 }

             })
         }
     }

    interface ITachkilChar{
        fun add(charTachkil:String,isAdd:Boolean)
    }

    companion object {
        /**
         * The companion holds one array shared by all adapters, and the bind-time decodes read it
         * from start positions 0, 1, 2 and 5.
         */
        private val encodedStrings = shortArrayOf(10230, 854, 3826, 2194, 3826, 9898)
    }
}

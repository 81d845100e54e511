package evlenia

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.manage.file.db.bean.MediaNotifyItemBean
import kotlinx.coroutines.launch

/** The media list shown before the news, from [MediaRepository]. */
class MediaViewModel : ViewModel() {

    private val repository = MediaRepository()

    val mediaData = MutableLiveData<List<MediaNotifyItemBean>?>()

    /** Drops the media held and loads them again: the cache while it is fresh, else the server. */
    fun clearMedia() {
        mediaData.value = null
        viewModelScope.launch {
            mediaData.value = repository.fetchMedia()
        }
    }
}

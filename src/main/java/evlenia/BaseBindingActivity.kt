package evlenia

import android.os.Bundle
import androidx.annotation.ColorRes
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.viewbinding.ViewBinding

/** A screen whose content is a view binding: the subclass inflates it and sets its views up. */
abstract class BaseBindingActivity<VB : ViewBinding> : AppCompatActivity() {

    lateinit var binding: VB

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = inflateBinding()
        setContentView(binding.root)
        onInit(savedInstanceState)
    }

    open fun inflateBinding(): VB = createBinding()

    open fun createBinding(): VB =
        throw IllegalStateException("${javaClass.name} inflates no binding")

    open fun onInit(savedInstanceState: Bundle?) = initView(savedInstanceState)

    open fun initView(savedInstanceState: Bundle?) {
    }

    fun setStatusBarColorRes(@ColorRes colorRes: Int) {
        window.statusBarColor = ContextCompat.getColor(this, colorRes)
    }
}

package evlenia

interface DepthAware {
    /**
     * Keeps track of where in the model tree this model resides
     */
    var modelDepth: Int

    companion object DepthAssigner {
        fun <T> assignDepth(models: List<T>, initialDepth: Int = 0): List<T> {
            models.forEach { model ->
                if (model is DepthAware) model.modelDepth = initialDepth
                if (model is ChildModelHolder) model.children?.let { assignDepth(it, initialDepth + 1) }
            }
            return models
        }
    }
}

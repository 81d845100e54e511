package evlenia

object InstanceHolder2 {
}

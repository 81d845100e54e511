package evlenia

/** One kind of junk that a scan found, with the files of that kind. */
class ScanResult(val type: Int, title: String, children: List<ScanFile>?) :
    ScanFile(title, children.orEmpty().sumOf { it.size }, children)

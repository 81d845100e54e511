/*
 * A WebSocket contract: send text or bytes, read the queue size and request, close or cancel; a
 * nested factory opens one.
 */
package evlenia

interface WebSocket {

  fun request(): HttpRequest

  fun queueSize(): Long

  fun send(text: String): Boolean

  fun send(bytes: ByteString): Boolean

  fun close(code: Int, reason: String?): Boolean

  fun cancel()

  interface WebSocketFactory {
    fun newWebSocket(request: HttpRequest, listener: WebSocketListener): WebSocket
  }
}

/*
 * Queues report entries on a dedicated handler thread, saves them to storage while offline, and
 * uploads them in batches of at most 100 when online. The public methods only post numbered
 * messages, which handleMessage processes one at a time in queue order. Message 1 adds an entry, 2
 * and 10 save lists, 3 builds batches and starts an upload task, and 11 rechecks connectivity. The
 * running flag keeps a second upload from starting while one is in flight. Subclasses supply the
 * thread name, storage name, report type and batch key.
 */
package evlenia;

import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;

import report.sync.data.ReportEntry;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

public abstract class BatchSyncWorker
  extends MediaInfo
{
  /**
   * Filled by message 3; this same list object is handed to the upload task on another thread,
   * hence the synchronized wrapper.
   */
  public final List<List<ReportEntry>> batches = Collections.synchronizedList(new ArrayList());
  public Handler handler;
  /**
   * Entries received since the last save or batching pass; message 1 drops the oldest once the
   * list grows past 800.
   */
  public final List<ReportEntry> pendingItems = Collections.synchronizedList(new ArrayList());
  public final List<ReportEntry> processedItems = Collections.synchronizedList(new ArrayList());
  /**
   * Checked by messages 1, 3 and 11 so that none of them starts batching or uploading while an
   * upload is marked as running.
   */
  public final AtomicBoolean running = new AtomicBoolean(false);
  
  public BatchSyncWorker()
  {
    // The thread must be started before its looper is read. getThreadName runs inside this
    // constructor, before any subclass field initializers have run.
    HandlerThread thread = new HandlerThread(getThreadName());
    thread.start();
    initHandler(thread.getLooper());
  }
  
  public final void initHandler(Looper looper)
  {
    handler = new Handler(looper)
    {
      public void handleMessage(Message message)
      {
        BatchSyncWorker worker = BatchSyncWorker.this;
        switch (message.what)
        {
        default: 
          break;
        // Does nothing while an upload runs. Online, it batches only if the message carries a
        // non-null string; offline, it schedules a save of the pending entries.
        case 11: 
          if (worker.running.get()) {
            break;
          }
          if (NetworkUtil.isNetworkConnected(Platform.getContext()))
          {
            if (message.getData().getString(StringDecoder.decode(new byte[] {}, new byte[] {})) != null) {
              worker.scheduleBatching();
            }
          }
          else {
            worker.schedulePendingSave();
          }
          break;
        case 10: 
          // Entries are cleared only when the append reports success, so a failed write keeps them
          // for a later save.
          if (AppUtils2.appendToSavedList(worker.processedItems, worker.getStorageName())) {
            worker.processedItems.clear();
          }
          break;
        case 3: 
          ArrayList allItems = new ArrayList();
          allItems.addAll(worker.pendingItems);
          allItems.addAll(AppUtils2.loadSavedList(worker.getStorageName()));
          // The batch count is the ceiling of size/100: 250 entries give 3 batches, and 0 entries
          // give 0, so no batch is built.
          int batchCount = Double.valueOf(Math.ceil(allItems.size() * 1.0D / 100.0D)).intValue();
          int next;
          // split into batches of at most 100 entries
          for (int i = 0; i < batchCount; i = next)
          {
            next = i + 1;
            // The last batch takes whatever remains, e.g. entries 200 to 249 out of 250. Every
            // earlier batch takes exactly 100.
            if (next == batchCount)
            {
              ArrayList batch = new ArrayList();
              int size = allItems.size();
              for (int j = i * 100; j < size; j++) {
                batch.add(allItems.get(j));
              }
              worker.batches.add(batch);
            }
            else
            {
              ArrayList batch = new ArrayList();
              int batchEnd = next * 100;
              for (int j = i * 100; j < batchEnd; j++) {
                batch.add(allItems.get(j));
              }
              worker.batches.add(batch);
            }
          }
          allItems.clear();
          worker.pendingItems.clear();
          // Passes the current app settings and the subclass's report type along with the batch
          // list.
          if ((worker.batches != null) && (worker.batches.size() > 0))
          {
            List<List<ReportEntry>> batchList = worker.batches;
            SettingsWrapper settings = BrowserController2.Holder.instance.appState;
            int reportType = worker.getReportType();
            if (!worker.running.get())
            {
              // The flag is set before submitting the task, so a message 3 handled during the
              // upload sees it and skips.
              worker.running.set(true);
              BackgroundExecutor.executor.execute(new ListUpdateTask(worker, batchList, settings, reportType));
            }
          }
          break;
        case 2: 
          if (AppUtils2.appendToSavedList(worker.pendingItems, worker.getStorageName())) {
            worker.pendingItems.clear();
          }
          break;
        case 1: 
          ReportEntry entry = (ReportEntry)message.getData().getSerializable(StringDecoder.decode(new byte[] {}, new byte[] {}));
          if (entry != null)
          {
            // Holds at most 801 entries: a list of 801 drops its oldest entry before the new one
            // is added, while a list of 800 simply grows.
            if (worker.pendingItems.size() > 800) {
              worker.pendingItems.remove(0);
            }
            worker.pendingItems.add(entry);
          }
          BrowserController2 controller = BrowserController2.Holder.instance;
          // Scheduling needs a controller with app state and no running upload; otherwise the
          // entry just waits in memory.
          if ((controller != null) && (controller.appState != null) && (!worker.running.get())) {
            if (NetworkUtil.isNetworkConnected(Platform.getContext())) {
              worker.scheduleBatching();
            } else {
              worker.schedulePendingSave();
            }
          }
          break;
        }
      }
    };
  }
  
  public final void scheduleBatching()
  {
    // Removing any queued message 3 first debounces the work: a burst of adds within 500 ms leads
    // to a single batching pass.
    handler.removeMessages(3);
    Message message = handler.obtainMessage();
    message.what = 3;
    handler.sendMessageDelayed(message, 500L);
  }
  
  public abstract String getBatchKey();
  
  public final void schedulePendingSave()
  {
    Message message = handler.obtainMessage();
    message.what = 2;
    // Same debounce for saves: only the last request in a 1000 ms window leads to a write.
    handler.removeMessages(2);
    handler.sendMessageDelayed(message, 1000L);
  }
  
  public final void addItem(ReportEntry entry)
  {
    Message message = handler.obtainMessage();
    message.what = 1;
    Bundle bundle = new Bundle();
    bundle.putSerializable(StringDecoder.decode(new byte[] {}, new byte[] {}), entry);
    message.setData(bundle);
    handler.sendMessage(message);
  }
  
  /**
   * Replaces any queued message 11. A null value makes an online check do nothing, because case 11
   * batches only for a non-null string.
   */
  public void scheduleUpdate(String value, long delayMillis)
  {
    Message message = handler.obtainMessage();
    message.what = 11;
    handler.removeMessages(11);
    Bundle bundle = new Bundle();
    bundle.putString(StringDecoder.decode(new byte[] {}, new byte[] {}), value);
    message.setData(bundle);
    handler.sendMessageDelayed(message, delayMillis);
  }
  
  /**
   * Sends the batch at index synchronously, then recurses toward index 0 while each response code
   * is 0. The callback, which must be a ListUpdateTask.Listener, gets the first non-zero code with
   * its index, or code 0 once index 0 succeeds. Starting at 2 with every batch returning 0 sends
   * 2, 1, 0, then reports (0, 0). A null or empty batch ends the walk with no callback.
   */
  public final void sendBatch(List<List<ReportEntry>> batchList, int index, SettingsWrapper settings, int reportType, Callback2 callback)
  {
    List<ReportEntry> batch = batchList.get(index);
    if ((batch != null) && (batch.size() > 0))
    {
      Platform.getContext();
      int code = NetworkHelper.executeRequest(new BatchRequest(batch, getBatchKey(), "", 1, settings), new BatchResponseHandler()).code;
      if (code != 0)
      {
        ((ListUpdateTask.Listener)callback).onBatchDone(code, index);
      }
      else if (index > 0)
      {
        sendBatch(batchList, index - 1, settings, reportType, callback);
      }
      else
      {
        ((ListUpdateTask.Listener)callback).onBatchDone(code, index);
      }
    }
  }
  
  public interface Callback2 {}
}

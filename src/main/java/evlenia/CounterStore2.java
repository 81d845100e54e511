/*
 * Keeps fourteen interaction counters for the current day in memory and mirrors them to a
 * preferences string through PrefsHelper. The constructor calls load, which parses the stored text
 * as JSON and keeps the saved counts only when the saved timestamp passes ClockUtils.isToday;
 * otherwise it starts from zero. Each record method passes its own counters, together with clicks
 * or opens and sometimes closes, to CounterUtils.addToCounter with a step of 1, then calls
 * persist. Setters and reset change memory only, so nothing reaches preferences until the next
 * persist call.
 */
package evlenia;

import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;

import org.json.JSONObject;

public class CounterStore2 {
    /**
     * Decoded by StringDecoder5 once, when the class is first initialized.
     */
    public static final String storeKey = StringDecoder5.decode(
            "",
            ""
    );
    /**
     * The counter fields are public, and load replaces them with new AtomicInteger objects, so a
     * caller that keeps a reference to one of them holds a stale counter after load runs.
     */
    public AtomicInteger clicks = new AtomicInteger(0);
    public AtomicInteger views = new AtomicInteger(0);
    public AtomicInteger shares = new AtomicInteger(0);
    public AtomicInteger pinches = new AtomicInteger(0);
    public AtomicInteger taps = new AtomicInteger(0);
    public AtomicInteger swipes = new AtomicInteger(0);
    public AtomicInteger opens = new AtomicInteger(0);
    public AtomicInteger closes = new AtomicInteger(0);
    public AtomicInteger scrolls = new AtomicInteger(0);
    public AtomicInteger drags = new AtomicInteger(0);
    public AtomicInteger zooms = new AtomicInteger(0);
    public AtomicInteger pauses = new AtomicInteger(0);
    public AtomicInteger skips = new AtomicInteger(0);
    public AtomicInteger resumes = new AtomicInteger(0);
    /**
     * Milliseconds of the last load or persist. persist checks it with ClockUtils.isToday to
     * decide whether the counts still belong to the current day. Only load assigns it, so it is
     * null before load runs.
     */
    public AtomicLong lastUpdated;

    /**
     * Runs load before any other use, because persist dereferences lastUpdated and only load
     * assigns it.
     */
    public CounterStore2() {
        load();
    }

    /**
     * Clicks is also fed by swipes, pinches and the view-and-share record, so it is a total across
     * several kinds of event rather than a tap-only count.
     */
    public void recordTap() {
        CounterUtils.addToCounter(taps, 1);
        CounterUtils.addToCounter(clicks, 1);

        persist();
    }
    public void load() {

        // Reads the saved text under a decoded key with a decoded default. This call sits outside
        // the try, so if it throws, the exception leaves the constructor.
        String storedJson = PrefsHelper.getString(StringDecoder5.decode(
                "",
                ""
        ), StringDecoder5.decode(
                "",
                ""
        ));
        try {

            // Text that is not valid JSON throws here and goes to the catch, which keeps the
            // current counter objects and only stamps the current time.
            JSONObject jsonObject = new JSONObject(storedJson);

            // optLong yields 0 when the timestamp key is absent or not numeric, and that value is
            // what the day check below tests.
            lastUpdated = new AtomicLong(jsonObject.optLong(
                    StringDecoder5.decode(
                            "",
                            ""
                    ),
                    0));

            // Stored counters are only restored while their timestamp is still current.
            if (!ClockUtils.isToday(lastUpdated.get())) {
                // Fresh zeroed objects replace the old ones and the timestamp moves to now.
                // Nothing is written back until persist runs.
                clicks = new AtomicInteger(0);
                views = new AtomicInteger(0);
                shares = new AtomicInteger(0);
                pinches = new AtomicInteger(0);
                taps = new AtomicInteger(0);
                swipes = new AtomicInteger(0);
                opens = new AtomicInteger(0);
                closes = new AtomicInteger(0);
                scrolls = new AtomicInteger(0);
                drags = new AtomicInteger(0);
                zooms = new AtomicInteger(0);
                pauses = new AtomicInteger(0);
                skips = new AtomicInteger(0);
                resumes = new AtomicInteger(0);

                lastUpdated = new AtomicLong(System.currentTimeMillis());
            } else {

                // Each counter takes its stored int through optInt, or 0 when its key is missing
                // or not numeric.
                clicks = new AtomicInteger(jsonObject.optInt(
                        StringDecoder5.decode(
                                "",
                                ""
                        ),
                        0));
                views = new AtomicInteger(jsonObject.optInt(
                        StringDecoder5.decode(
                                "",
                                ""
                        ),
                        0));
                shares = new AtomicInteger(jsonObject.optInt(
                        StringDecoder5.decode(
                                "",
                                ""
                        ),
                        0));
                pinches = new AtomicInteger(jsonObject.optInt(
                        StringDecoder5.decode(
                                "",
                                ""
                        ),
                        0));
                taps = new AtomicInteger(jsonObject.optInt(
                        StringDecoder5.decode(
                                "",
                                ""
                        ),
                        0));
                swipes = new AtomicInteger(jsonObject.optInt(
                        StringDecoder5.decode(
                                "",
                                ""
                        ),
                        0));
                opens = new AtomicInteger(jsonObject.optInt(
                        StringDecoder5.decode(
                                "",
                                ""
                        ),
                        0));
                closes = new AtomicInteger(jsonObject.optInt(
                        StringDecoder5.decode(
                                "",
                                ""
                        ),
                        0));
                scrolls = new AtomicInteger(jsonObject.optInt(
                        StringDecoder5.decode(
                                "",
                                ""
                        ),
                        0));
                drags = new AtomicInteger(jsonObject.optInt(
                        StringDecoder5.decode(
                                "",
                                ""
                        ),
                        0));
                zooms = new AtomicInteger(jsonObject.optInt(
                        StringDecoder5.decode(
                                "",
                                ""
                        ),
                        0));
                pauses = new AtomicInteger(jsonObject.optInt(
                        StringDecoder5.decode(
                                "",
                                ""
                        ),
                        0));
                skips = new AtomicInteger(jsonObject.optInt(
                        StringDecoder5.decode(
                                "",
                                ""
                        ),
                        0));
                resumes = new AtomicInteger(jsonObject.optInt(
                        StringDecoder5.decode(
                                "",
                                ""
                        ),
                        0));
            }
        } catch (Exception ignored) {

            // Reached when parsing or decoding throws. The counters keep whatever objects they
            // hold at that point, and the timestamp restarts at now.
            lastUpdated = new AtomicLong(System.currentTimeMillis());
        }
    }

    /**
     * A resume counts toward resumes, closes and opens together, the same trio that skip and
     * scroll use.
     */
    public void recordResume() {
        CounterUtils.addToCounter(resumes, 1);
        CounterUtils.addToCounter(closes, 1);
        CounterUtils.addToCounter(opens, 1);

        persist();
    }


    /**
     * Counts a view and a share together with one click. No record method covers views or shares
     * alone.
     */
    public void recordViewAndShare() {

        CounterUtils.addToCounter(views, 1);
        CounterUtils.addToCounter(shares, 1);
        CounterUtils.addToCounter(clicks, 1);

        persist();
    }

    /**
     * Zoom, pause and drag each add to opens only, not to clicks or closes.
     */
    public void recordZoom() {
        CounterUtils.addToCounter(zooms, 1);
        CounterUtils.addToCounter(opens, 1);

        persist();
    }

    /**
     * Same trio as recordResume and recordScroll, led by skips.
     */
    public void recordSkip() {
        CounterUtils.addToCounter(skips, 1);
        CounterUtils.addToCounter(closes, 1);
        CounterUtils.addToCounter(opens, 1);

        persist();
    }

    /**
     * Swipes add to clicks, as taps and pinches do.
     */
    public void recordSwipe() {
        CounterUtils.addToCounter(swipes, 1);
        CounterUtils.addToCounter(clicks, 1);

        persist();
    }

    /**
     * Pauses add to opens only.
     */
    public void recordPause() {
        CounterUtils.addToCounter(pauses, 1);
        CounterUtils.addToCounter(opens, 1);

        persist();
    }

    /**
     * Zeroes the existing objects in place, unlike load, so outside references stay live. It
     * neither touches lastUpdated nor saves; persist handles both.
     */
    public void reset() {

        clicks.set(0);
        views.set(0);
        shares.set(0);
        pinches.set(0);
        taps.set(0);
        swipes.set(0);
        opens.set(0);
        closes.set(0);
        scrolls.set(0);
        drags.set(0);
        zooms.set(0);
        pauses.set(0);
        skips.set(0);
        resumes.set(0);
    }


    /**
     * Pinches add to clicks, as taps and swipes do.
     */
    public void recordPinch() {
        CounterUtils.addToCounter(pinches, 1);
        CounterUtils.addToCounter(clicks, 1);

        persist();
    }

    /**
     * Scrolls add to closes and opens, like resumes and skips.
     */
    public void recordScroll() {

        CounterUtils.addToCounter(scrolls, 1);
        CounterUtils.addToCounter(closes, 1);
        CounterUtils.addToCounter(opens, 1);

        persist();
    }

    /**
     * Drags add to opens only.
     */
    public void recordDrag() {

        CounterUtils.addToCounter(drags, 1);
        CounterUtils.addToCounter(opens, 1);

        persist();
    }

    /**
     * Every record method calls this after updating. When the saved stamp is from an earlier day,
     * reset clears all counters first, so each day's totals start over. Then the stamp moves to
     * now and the toString text is stored under a decoded key, which is the text load later parses
     * with JSONObject.
     */
    public final void persist() {
        if (!ClockUtils.isToday(lastUpdated.get())) {
            reset();
        }

        lastUpdated.set(System.currentTimeMillis());

        PrefsHelper.putString(StringDecoder5.decode(
                "",
                ""
        ), toString());
    }

    /**
     * Getters read the live atomic value and do not check the day, so they can still show an
     * earlier day's count until load or persist runs.
     */
    public int getResumes() {
        return resumes.get();
    }

    public int getTaps() {
        return taps.get();
    }


    public int getViews() {
        return views.get();
    }

    /**
     * Setters write into the existing counter objects and neither persist nor touch lastUpdated,
     * so the value reaches preferences only at the next record call.
     */
    public void setTaps(int taps) {
        this.taps.set(taps);
    }
    public int getZooms() {
        return zooms.get();
    }

    public int getClicks() {
        return clicks.get();
    }

    public int getOpens() {
        return opens.get();
    }

    public void setPinches(int pinches) {
        this.pinches.set(pinches);
    }

    public void setZooms(int zooms) {
        this.zooms.set(zooms);
    }

    public void setShares(int shares) {
        this.shares.set(shares);
    }

    public void setSwipes(int swipes) {
        this.swipes.set(swipes);
    }

    public void setResumes(int resumes) {
        this.resumes.set(resumes);
    }

    public void setSkips(int skips) {
        this.skips.set(skips);
    }

    public void setOpens(int opens) {
        this.opens.set(opens);
    }

    public void setCloses(int closes) {
        this.closes.set(closes);
    }

    public int getDrags() {
        return drags.get();
    }

    public void setDrags(int drags) {
        this.drags.set(drags);
    }

    public int getShares() {
        return shares.get();
    }

    public void setClicks(int clicks) {
        this.clicks.set(clicks);
    }

    public int getPinches() {
        return pinches.get();
    }

    public int getSkips() {
        return skips.get();
    }

    public int getSwipes() {
        return swipes.get();
    }

    public int getPauses() {
        return pauses.get();
    }

    public int getScrolls() {
        return scrolls.get();
    }

    public void setPauses(int pauses) {
        this.pauses.set(pauses);
    }

    public void setScrolls(int scrolls) {
        this.scrolls.set(scrolls);
    }

    public int getCloses() {
        return closes.get();
    }

    public void setViews(int views) {
        this.views.set(views);
    }

    /**
     * Builds the saved form by alternating decoded literal pieces with each counter and then
     * lastUpdated, in a fixed order. AtomicInteger and AtomicLong print their current numbers.
     * persist stores this text for load to parse, so changing the order or the pieces here changes
     * what load can read back.
     */
    @Override
    public String toString() {


        return
                StringDecoder5.decode(
                        "",
                        ""
                )
                        + clicks +
                        StringDecoder5.decode(
                                "",
                                ""
                        )
                        + views +
                        StringDecoder5.decode(
                                "",
                                ""
                        )
                        + shares +
                        StringDecoder5.decode(
                                "",
                                ""
                        )
                        + pinches +
                        StringDecoder5.decode(
                                "",
                                ""
                        )
                        + taps +
                        StringDecoder5.decode(
                                "",
                                ""
                        )
                        + swipes +
                        StringDecoder5.decode(
                                "",
                                ""
                        )
                        + opens +
                        StringDecoder5.decode(
                                "",
                                ""
                        )
                        + closes +
                        StringDecoder5.decode(
                                "",
                                ""
                        )
                        + scrolls +
                        StringDecoder5.decode(
                                "",
                                ""
                        )
                        + drags +
                        StringDecoder5.decode(
                                "",
                                ""
                        )
                        + zooms +
                        StringDecoder5.decode(
                                "",
                                ""
                        )
                        + pauses +
                        StringDecoder5.decode(
                                "",
                                ""
                        )
                        + skips +
                        StringDecoder5.decode(
                                "",
                                ""
                        )
                        + resumes +
                        StringDecoder5.decode(
                                "",
                                ""
                        )
                        + lastUpdated +
                        "";
    }
}

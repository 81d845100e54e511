/*
 * Maps an integer index to a drawable resource id, title or description, and picks random strings
 * from a string-array resource. The index lookups share a 49-entry range: the drawable table has
 * 49 ids, and titles and descriptions return null from 49 up.
 */
package evlenia;

import com.manage.file.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class ResourceLookup {
    
    public static int getDrawableId(int res) {
        int[] drawables = {
            R.drawable.rotet,R.drawable.rotet,R.drawable.rotet,R.drawable.eor,R.drawable.eor,R.drawable.urb,
            R.drawable.rroooswwr,R.drawable.urb,R.drawable.rroooswwr,R.drawable.rsotrro,R.drawable.rroooswwr,
            R.drawable.owrorro,R.drawable.owrorro,R.drawable.wtorb,R.drawable.wtorb,R.drawable.wtorb,R.drawable.wtorb,
            R.drawable.uorreuwt,R.drawable.ewobset,R.drawable.ewobset,R.drawable.orotubour,R.drawable.orotubour,R.drawable.orotubour,
            R.drawable.rotet,R.drawable.rotet,R.drawable.rsswwru,R.drawable.tur,R.drawable.owewr,R.drawable.uoesoe,R.drawable.owewr,
            R.drawable.uoesoe,R.drawable.oertsr,R.drawable.rsswwru,R.drawable.owewr,R.drawable.otsberbr,R.drawable.rroooswwr,
            R.drawable.rsswwru,R.drawable.eor,R.drawable.eor,R.drawable.eor,R.drawable.owrorro,R.drawable.eor,R.drawable.wtorb,
            R.drawable.wtorb,R.drawable.uoesoe,R.drawable.eor,R.drawable.wtorb,R.drawable.eor,R.drawable.trbuwbbs};
      // Indexes 49 and above give -1 instead of an id; a negative index throws
      // ArrayIndexOutOfBoundsException.
      if(res>=drawables.length) return -1;
      return drawables[res];
    }

    public static String getTitle(int res) {
        String[] titles = {
        };
      if(res>=49) return null;
      return titles[res];
    }
        
    public static String getDescription(int res) {
        String[] descriptions = {
        };
      if (res>= 49) return null;
      return descriptions[res];
    }
    
    // Picks n distinct entries at random, or returns the whole array if it has fewer than n.
    public static String[] getRandomStrings(int n){
        String[] allStrings = AppContext.getContext().getResources().getStringArray(R.array.resbr);
        // If n exceeds the length, the whole array comes back in resource order.
        if(allStrings.length<n) return allStrings;
        String[] generated = new String[n];
        Random rand = new Random();
        List<Integer> reject = new ArrayList<Integer>();
        // A repeated position undoes the step with i--, so draws continue until n distinct
        // positions are filled; as n nears the length, repeats grow frequent.
        for (int i=1;i<=n;i++){
            int r = rand.nextInt(allStrings.length);
            // Distinctness is by position, so a string stored twice can appear twice.
            if(!reject.contains(r)){
            generated[i-1]=allStrings[r];
            reject.add(r);
            }
            else i--;
        }
        return generated;
    }
}

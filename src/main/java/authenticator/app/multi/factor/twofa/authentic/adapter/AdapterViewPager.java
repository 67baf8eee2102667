/*
 * Supplies the three intro pages to a ViewPager, creating a fresh fragment for the page asked for.
 */
package authenticator.app.multi.factor.twofa.authentic.adapter;

import android.util.Log;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import authenticator.app.multi.factor.twofa.authentic.fragment.IntroFragmentOne;
import authenticator.app.multi.factor.twofa.authentic.fragment.IntroFragmentThree;
import authenticator.app.multi.factor.twofa.authentic.fragment.IntroFragmentTwo;

public class AdapterViewPager extends FragmentStatePagerAdapter {

    public AdapterViewPager(@NonNull FragmentManager fm) {
        super(fm);
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        Log.e("TAG", "getItem: "+position );
        // Positions 0 and 1 get the first two intro pages; any other position gets the third.
        if (position ==0){
            return IntroFragmentOne.newInstance();  
        }else if (position ==1){
            return IntroFragmentTwo.newInstance();
        }else {
            return new IntroFragmentThree();
        }
    }

    @Override
    public int getCount() {
        // Fixed at three, matching the pages getItem can build.
        return 3;   
    }
}

/*
 * Hosts four tab fragments in a ViewPager2 whose swiping is disabled, so only the four radio
 * buttons change pages. Checking a button moves the pager to that index, and a page change checks
 * the matching button with its listener detached so the two handlers do not call each other. The
 * fragment list and the radio button list are filled in the same order, and that shared index is
 * what ties a button to its page. BaseActivity is used as a raw type here, so every binding access
 * is cast to ActivityMainBinding. After setup, an agreement prompt is shown when no agreement has
 * been recorded.
 */
package com.garraro.neweditaudio1632.ui.mime.main;

import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.RadioButton;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.feng.cibao.R;
import com.viterbi.basecore.ActivityCollector;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.BaseView;
import com.viterbi.common.baseUi.baseAdapter.MainPager2Adapter;
import com.garraro.neweditaudio1632.databinding.ActivityMainBinding;
import com.garraro.neweditaudio1632.ui.mime.main.fra.MyMainFragment;
import com.garraro.neweditaudio1632.ui.mime.main.fra.OneMainFragment;
import com.garraro.neweditaudio1632.ui.mime.main.fra.ThreeMainFragment;
import com.garraro.neweditaudio1632.ui.mime.main.fra.TwoMainFragment;

import java.util.ArrayList;
import java.util.List;

public
class MainActivity extends BaseActivity implements BaseView {
    private OneMainFragment oneFra;
    private TwoMainFragment twoFra;
    private ThreeMainFragment threeFra;
    private MyMainFragment myFra;

    /**
     * Index i here must match page i in mFragmentList, since onPageSelected looks buttons up by
     * page position.
     */
    List<RadioButton> radiobuttons = new ArrayList<>();
    List<Fragment> mFragmentList = new ArrayList<>();

    private final CompoundButton.OnCheckedChangeListener onCheckedChangeListener = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            // Unchecked events from the button losing its check are ignored; only the newly
            // checked button moves the pager.
            if (isChecked) {
                switch (buttonView.getId()) {
                case R.id.rb_one:
                    ( ( ActivityMainBinding ) binding ).mainPage.setCurrentItem( 0 );
                    break;
                case R.id.rb_two:
                    ( ( ActivityMainBinding ) binding ).mainPage.setCurrentItem( 1 );
                    break;
                case R.id.rb_three:
                    ( ( ActivityMainBinding ) binding ).mainPage.setCurrentItem( 2 );
                    break;
                case R.id.rb_my:
                    ( ( ActivityMainBinding ) binding ).mainPage.setCurrentItem( 3 );
                    break;
                default:
                    break;
                }
            }
        }
    };

    @Override
    public void initView()
    {

        oneFra = OneMainFragment.newInstance();
        twoFra = TwoMainFragment.newInstance();
        threeFra = ThreeMainFragment.newInstance();
        myFra = MyMainFragment.newInstance();

        // Add order sets page positions 0 to 3, which the listener's setCurrentItem indices rely
        // on.
        mFragmentList.add( oneFra );
        mFragmentList.add( twoFra );
        mFragmentList.add( threeFra );
        mFragmentList.add( myFra );

        radiobuttons.add( ( ( ActivityMainBinding ) binding ).rbOne );
        radiobuttons.add( ( ( ActivityMainBinding ) binding ).rbTwo );
        radiobuttons.add( ( ( ActivityMainBinding ) binding ).rbThree );
        radiobuttons.add( ( ( ActivityMainBinding ) binding ).rbMy );

        // An offscreen limit of 3 with four pages keeps every fragment alive whichever tab is
        // shown.
        MainPager2Adapter mainPager3Adapter = new MainPager2Adapter( this, mFragmentList );
        ( ( ActivityMainBinding ) binding ).mainPage.setOffscreenPageLimit( 3 );
        ( ( ActivityMainBinding ) binding ).mainPage.setAdapter( mainPager3Adapter );
        ( ( ActivityMainBinding ) binding ).mainPage.setUserInputEnabled( false );
        ( ( ActivityMainBinding ) binding ).mainPage.registerOnPageChangeCallback( new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected( int position ) {
                RadioButton rb = radiobuttons.get( position );
                // The listener is detached so setChecked does not fire setCurrentItem again during
                // a page change.
                rb.setOnCheckedChangeListener( null );
                rb.setChecked( true );
                rb.setOnCheckedChangeListener( MainActivity.this.onCheckedChangeListener );
            }
        } );

        ( ( ActivityMainBinding ) binding ).rbOne.setOnCheckedChangeListener( onCheckedChangeListener );
        ( ( ActivityMainBinding ) binding ).rbTwo.setOnCheckedChangeListener( onCheckedChangeListener );
        ( ( ActivityMainBinding ) binding ).rbThree.setOnCheckedChangeListener( onCheckedChangeListener );
        ( ( ActivityMainBinding ) binding ).rbMy.setOnCheckedChangeListener( onCheckedChangeListener );

        // Shows the agreement prompt only when ActivityCollector reports it has not been accepted.
        if (!ActivityCollector.getInstance().isAgreed())
            ActivityCollector.getInstance().showAgreement(this);
    }

    @Override
    protected void onCreate( Bundle savedInstanceState ) {
        super.onCreate( savedInstanceState );
        setDataBindingLayout( R.layout.activity_main );
    }

    @Override
    public void bindEvent() {

    }

    @Override
    public void networkstateChange( boolean isConnected ) {

    }

    @Override
    public void onClickCallback( View v ) {

    }

    @Override
    public void hideLoading() {
        hideLoadingDialog();
    }


    /**
     * 请求结果
     *
     * @param json    json
     * @param message 信息
     */
    public void queryJsonSuccess( String json, String message ) {

    }
}

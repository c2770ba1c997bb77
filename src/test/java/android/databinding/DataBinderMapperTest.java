/*
 * Checks under Robolectric that data binding gives each inflated layout its generated binding
 * class. Default resources give the Impl classes and the "large" qualifier gives the LargeImpl
 * ones. The binding's fields are the very views found by id. DataBinderMapper is also called
 * directly: a root tag naming another layout, or no tag at all, is refused, and the tag string in
 * the last check maps to layout id 0.
 */
package android.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import android.view.LayoutInflater;
import android.view.View;

import com.evvirio.milkconsumerapp.R;
import com.evvirio.milkconsumerapp.databinding.ActivityLoginBinding;
import com.evvirio.milkconsumerapp.databinding.ActivityLoginBindingImpl;
import com.evvirio.milkconsumerapp.databinding.ActivityLoginBindingLargeImpl;
import com.evvirio.milkconsumerapp.databinding.ActivitySignupBindingImpl;
import com.evvirio.milkconsumerapp.databinding.ActivitySignupBindingLargeImpl;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
public class DataBinderMapperTest {

    private View inflate(int layout) {
        // Inflating with a null parent keeps the inflated layout as its own root. The mapper picks
        // the binding from that root's tag, as wrongOrMissingTagIsRefused shows.
        return LayoutInflater.from(RuntimeEnvironment.getApplication()).inflate(layout, null);
    }

    @Test
    public void eachLayoutGetsItsBindingWithItsViews() {
        View login = inflate(R.layout.activity_login);
        ActivityLoginBinding binding = DataBindingUtil.bind(login);
        assertEquals(ActivityLoginBindingImpl.class, binding.getClass());
        // assertSame proves the binding holds the inflated view objects themselves.
        assertSame(login.findViewById(R.id.et_password), binding.etPassword);
        assertSame(login.findViewById(R.id.tv_signup), binding.tvSignup);
        assertEquals(ActivitySignupBindingImpl.class, DataBindingUtil.bind(inflate(R.layout.activity_signup)).getClass());
    }

    @Test
    @Config(qualifiers = "large")
    public void largeLayoutsGetTheLargeBindings() {
        // The "large" qualifier makes resource lookup choose the large layout variants, which bind
        // to the LargeImpl classes.
        assertEquals(ActivityLoginBindingLargeImpl.class, DataBindingUtil.bind(inflate(R.layout.activity_login)).getClass());
        assertEquals(ActivitySignupBindingLargeImpl.class, DataBindingUtil.bind(inflate(R.layout.activity_signup)).getClass());
    }

    @Test
    public void wrongOrMissingTagIsRefused() {
        DataBinderMapper mapper = new DataBinderMapper();
        View login = inflate(R.layout.activity_login);
        // The tag now names the signup layout while the requested id is login's, so the two
        // disagree.
        login.setTag("layout/activity_signup_0");
        assertThrows(IllegalArgumentException.class, () -> mapper.getDataBinder(null, login, R.layout.activity_login));
        login.setTag(null);
        // With the tag removed, only RuntimeException is required, not a narrower type.
        assertThrows(RuntimeException.class, () -> mapper.getDataBinder(null, login, R.layout.activity_login));
        assertEquals(0, mapper.getLayoutId("layout/activity_main_0"));
    }
}

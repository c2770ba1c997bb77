/*
 * Maps a layout resource id plus the root view's tag to the generated binding class for that
 * layout, choosing the default or large-screen variant by the exact tag string. getLayoutId goes
 * the other way, from a tag back to its layout id, and convertBrIdToString turns a
 * bindable-property index into its name from the small key table below.
 */
package android.databinding;

import android.view.View;

import com.evvirio.milkconsumerapp.databinding.ActivityLoginBindingImpl;
import com.evvirio.milkconsumerapp.databinding.ActivityLoginBindingLargeImpl;
import com.evvirio.milkconsumerapp.databinding.ActivitySignupBindingImpl;
import com.evvirio.milkconsumerapp.databinding.ActivitySignupBindingLargeImpl;

class DataBinderMapper {
  final static int TARGET_MIN_SDK = 16;
  public DataBinderMapper() {
  }
  /**
   * A view with no tag, or with a tag that fits neither variant of a known layout, throws; any
   * layoutId other than the two layouts falls through to null. For example, activity_login with
   * the tag "layout-large/activity_login_0" yields ActivityLoginBindingLargeImpl, and
   * "layout/activity_login_0" yields ActivityLoginBindingImpl.
   */
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    switch(layoutId) {
                case com.evvirio.milkconsumerapp.R.layout.activity_login: {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if("layout-large/activity_login_0".equals(tag)) {
            return new ActivityLoginBindingLargeImpl(bindingComponent, view);
          }
          if("layout/activity_login_0".equals(tag)) {
            return new ActivityLoginBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        case com.evvirio.milkconsumerapp.R.layout.activity_signup: {
          final Object tag = view.getTag();
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          if("layout/activity_signup_0".equals(tag)) {
            return new ActivitySignupBindingImpl(bindingComponent, view);
          }
          if("layout-large/activity_signup_0".equals(tag)) {
            return new ActivitySignupBindingLargeImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_signup is invalid. Received: " + tag);
        }
      }
    return null;
  }

  /**
   * No layout here is mapped from several root views, so this overload always returns null.
   */
  ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] view,
      int layoutId) {
    return null;
  }

  /**
   * Returns 0 for a null or unknown tag. The switch on hashCode only narrows the tag to one
   * candidate, and the equals check then rejects a different string that happens to share the same
   * hash.
   */
  int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    final int code = tag.hashCode();
    switch(code) {
      case -474702252: {
        if(tag.equals("layout/activity_signup_0")) {
          return com.evvirio.milkconsumerapp.R.layout.activity_signup;
        }
        break;
      }
      case 1750297089: {
        if(tag.equals("layout-large/activity_login_0")) {
          return com.evvirio.milkconsumerapp.R.layout.activity_login;
        }
        break;
      }
      case 1009161858: {
        if(tag.equals("layout-large/activity_signup_0")) {
          return com.evvirio.milkconsumerapp.R.layout.activity_signup;
        }
        break;
      }
      case -237232145: {
        if(tag.equals("layout/activity_login_0")) {
          return com.evvirio.milkconsumerapp.R.layout.activity_login;
        }
        break;
      }
    }
    return 0;
  }

  String convertBrIdToString(int id) {
    // Only index 0 exists, so 0 gives "_all" and anything else, such as -1 or 1, gives null.
    return id >= 0 && id < InnerBrLookup.sKeys.length ? InnerBrLookup.sKeys[id] : null;
  }

  private static class InnerBrLookup {
    static String[] sKeys = {
      "_all"};
  }
}

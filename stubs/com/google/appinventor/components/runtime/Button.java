// Stand-in for App Inventor's Button: a label that is an Android button; a click fires Click.
package com.google.appinventor.components.runtime;

public class Button extends Label
{
  public Button(Form form)
  {
    super(form, new android.widget.Button(form));
    view.setOnClickListener(clicked -> EventDispatcher.dispatchEvent(this, "Click"));
  }

  public void Enabled(boolean enabled)
  {
    view.setEnabled(enabled);
  }
}

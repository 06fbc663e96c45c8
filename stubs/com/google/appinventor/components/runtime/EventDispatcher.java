// Stand-in for App Inventor's EventDispatcher: offers events to the forms that registered them.
package com.google.appinventor.components.runtime;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class EventDispatcher
{
  private record Registration(Form form, String componentName)
  {
  }

  private static final Map<String, List<Registration>> registrations = new HashMap<>();

  private EventDispatcher()
  {
  }

  public static void registerEventForDelegation(Form form, String componentName, String eventName)
  {
    registrations.computeIfAbsent(eventName, name -> new ArrayList<>()).add(new Registration(form, componentName));
  }

  /**
   * Returns nothing here, while App Inventor's version returns whether any form handled the event.
   */
  public static void dispatchEvent(Component component, String eventName, Object... args)
  {
    for (Registration registration : registrations.getOrDefault(eventName, List.of()))
    {
      if (registration.form().dispatchEvent(component, registration.componentName(), eventName, args))
      {
        return;
      }
    }
  }
}

/*
 * Builds a position event for a source object and fires it only when listeners are registered. The
 * two-object constructor blends the source's previous and current coordinates by the configured
 * partial ticks, then subtracts the interpolated frame origin. The static call overloads create a
 * trigger and fire it. The five-argument overload sets a handler on a ValueAccessor only when
 * firing returns true.
 */
package app.ui;

import com.core.processing.DataTransformationHandler;
import com.event.trigger.EventTriggerInterface;

public class InterpolatedTrigger implements EventTriggerInterface
{
   private final Object target;
   private final double positionX;
   private final double positionY;
   private final double positionZ;
   private final Object source;

   public static void call(Object source)
   {
      // The target is null, so the event carries no target.
      InterpolatedTrigger trigger = new InterpolatedTrigger(source, null);
      trigger.fire();
   }

   public static void call(Object source, Object target, float amount, Object projection, Object extra, int flags)
   {
      ProjectionWrapper wrapper = new ProjectionWrapper(projection);
      // The projection is offset by the source's bounding box and the amount, and the unwrapped
      // result is the value passed on.
      ProjectionWrapper offset = wrapper.offset(new BoundingBox2(source), amount);
      call(source, offset.unwrap(), target, extra, flags);
   }

   @Override
   public boolean fire()
   {
      // With no listeners, no PositionEvent is built and false is returned, so the handler step in
      // the five-argument call is skipped.
      return PositionEvent.getEventListeners().hasListeners()?(new PositionEvent(this.source, this.positionX, this.positionY, this.positionZ, this.target)).fire():false;
   }

   /**
    * Takes the coordinates exactly as given, with no interpolation, and leaves the target null.
    */
   public InterpolatedTrigger(Object source, double x, double y, double z)
   {
      this.source = source;
      this.target = null;
      this.positionX = x;
      this.positionY = y;
      this.positionZ = z;
   }

   public static void call(Object source, Object value, Object target, Object extra, int flags)
   {
      InterpolatedTrigger trigger = new InterpolatedTrigger(source, target);
      if(trigger.fire())
      {
         ValueAccessor accessor = new ValueAccessor(value);
         accessor.setHandler(new DataTransformationHandler(null));
      }
   }

   public InterpolatedTrigger(Object source, Object target)
   {
      this.target = target;
      this.source = source;
      // With a previous X of 10, a current X of 14 and partial ticks of 0.25, X is 10 + 4 × 0.25 =
      // 11 before the frame offset is subtracted.
      BoundingBox2 box = new BoundingBox2(source);
      // Position interpolated between the last and current tick, relative to the render origin
      this.positionX = box.getPrevX() + (box.getX() - box.getPrevX()) * DataStoreWrapper.getConfig().getPartialTicks() - FrameInterpolator.getInterpolatedX();
      this.positionY = box.getPrevY() + (box.getY() - box.getPrevY()) * DataStoreWrapper.getConfig().getPartialTicks() - FrameInterpolator.getInterpolatedY();
      this.positionZ = box.getPrevZ() + (box.getZ() - box.getPrevZ()) * DataStoreWrapper.getConfig().getPartialTicks() - FrameInterpolator.getInterpolatedZ();
   }
}

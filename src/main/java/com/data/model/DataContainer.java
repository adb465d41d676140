package com.data.model;

import app.ui.BoundingBox2;
import app.ui.BoundingBox3;
import app.ui.Client;
import app.ui.ContainerContext;
import app.ui.DataSettings;
import app.ui.EventfulEntity;
import app.ui.EventHandler2;
import app.ui.FrameInterpolator;

import com.app.event.EventListenerRegistry;
import com.data.transform.TransformationUtility;
import com.network.communication.NetworkHandler;
import com.security.context.CryptoContextManager;

import java.awt.Color;

import org.lwjgl.opengl.GL11;

public class DataContainer extends EventfulEntity<DataSettings> {
   private TransformationUtility transformation;
   private final DataSettings settings = this.getWrapped();

   public DataContainer(ContainerContext mod, String name) {
      super(mod, name);
   }

   @EventHandler2
   public void onRender(EventListenerRegistry event) {
      event.getEntityRenderer().beginRender(1.0D);
      CryptoContextManager.pushState();
      boolean texture = NetworkHandler.protocolHandler.isEnabled(3042);
      if (!texture) {
         NetworkHandler.protocolHandler.enable(3042);
      }

      GL11.glBlendFunc(770, 771);
      NetworkHandler.protocolHandler.lineWidth(1.5F);
      NetworkHandler.protocolHandler.disable(3553);
      NetworkHandler.protocolHandler.enable(2848);
      NetworkHandler.protocolHandler.disable(2929);
      NetworkHandler.protocolHandler.depthMask(false);
      double kX = FrameInterpolator.getInterpolatedX();
      double kY = FrameInterpolator.getInterpolatedY();
      double kZ = FrameInterpolator.getInterpolatedZ();
      if (this.transformation == null) {
         this.transformation = Client.instance.getModuleManager().getModule(TransformationUtility.class);
      }

      for (Object o : event.getWorld().getLoadedEntities()) {
         BoundingBox2 ent = new BoundingBox2(o);
         if (Client.instance.getFriendManager().isFriend(ent) && this.settings.ignoreFriends.getValue()) {
            continue;
         }

         Color color = this.settings.getColor(event.getThePlayer(), o);
         if (color == null) {
            continue;
         }

         double tX = ent.getLastX();
         double tY = ent.getLastY();
         double tZ = ent.getLastZ();
         double dX = tX + (ent.getX() - tX) * (double)event.getTicks();
         double dY = tY + (ent.getY() - tY) * (double)event.getTicks();
         double dZ = tZ + (ent.getZ() - tZ) * (double)event.getTicks();
         float scale = ent.getBorderSize() + (this.settings.expand.getValue() ? this.transformation.getExpansion() : 0.0F);
         BoundingBox3 ebb = ent.getBoundingBox();
         BoundingBox3 sebb = ebb.expand(scale, scale, scale);
         CryptoContextManager.drawBox(dX - (sebb.getMaxX() - sebb.getMinX()) / 2.0D, dY + (sebb.getMinY() - ent.getY()), dZ - (sebb.getMaxZ() - sebb.getMinZ()) / 2.0D, sebb.getMaxZ() - sebb.getMinZ(), sebb.getMaxY() - sebb.getMinY(), sebb.getMaxX() - sebb.getMinX(), 0.1D, color, null, kX, kY, kZ);
         if (!(this.transformation.getExpansion() > 0.0F) || !this.settings.expand.getValue() || !this.settings.drawInner.getValue()) {
            continue;
         }

         // Inner box at the unexpanded size, drawn in the inverted colour
         BoundingBox3 ebbOut = ebb.expand(ent.getBorderSize(), ent.getBorderSize(), ent.getBorderSize());
         Color outline = new Color(255 - color.getRed(), 255 - color.getGreen(), 255 - color.getBlue(), 70);
         CryptoContextManager.drawBox(dX - (ebbOut.getMaxX() - ebbOut.getMinX()) / 2.0D, dY + (ebbOut.getMinY() - ent.getY()), dZ - (ebbOut.getMaxZ() - ebbOut.getMinZ()) / 2.0D, ebbOut.getMaxZ() - ebbOut.getMinZ(), ebbOut.getMaxY() - ebbOut.getMinY(), ebbOut.getMaxX() - ebbOut.getMinX(), 0.1D, outline, null, kX, kY, kZ);
      }

      NetworkHandler.protocolHandler.depthMask(true);
      NetworkHandler.protocolHandler.enable(2929);
      NetworkHandler.protocolHandler.enable(3553);
      NetworkHandler.protocolHandler.disable(2848);
      if (!texture) {
         NetworkHandler.protocolHandler.disable(3042);
      }

      CryptoContextManager.popState();
      event.getEntityRenderer().endRender(1.0D);
   }
}

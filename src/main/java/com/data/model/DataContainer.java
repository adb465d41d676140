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
   private final DataSettings settings = this.getSettings();

   public DataContainer(ContainerContext mod, String name) {
      super(mod, name);
   }

   @EventHandler2
   public void onRender(EventListenerRegistry event) {
      event.getEntityRenderer().beginRender(1.0D);
      CryptoContextManager.pushState();
      boolean blendEnabled = NetworkHandler.protocolHandler.isEnabled(GL11.GL_BLEND);
      if (!blendEnabled) {
         NetworkHandler.protocolHandler.enable(GL11.GL_BLEND);
      }

      GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
      NetworkHandler.protocolHandler.lineWidth(1.5F);
      NetworkHandler.protocolHandler.disable(GL11.GL_TEXTURE_2D);
      NetworkHandler.protocolHandler.enable(GL11.GL_LINE_SMOOTH);
      NetworkHandler.protocolHandler.disable(GL11.GL_DEPTH_TEST);
      NetworkHandler.protocolHandler.depthMask(false);
      double cameraX = FrameInterpolator.getInterpolatedX();
      double cameraY = FrameInterpolator.getInterpolatedY();
      double cameraZ = FrameInterpolator.getInterpolatedZ();
      if (this.transformation == null) {
         this.transformation = Client.instance.getModules().getModule(TransformationUtility.class);
      }

      for (Object o : event.getWorld().getEntities()) {
         BoundingBox2 ent = new BoundingBox2(o);
         if (Client.instance.getFriendManager().isFriend(ent) && this.settings.ignoreFriends.getValue()) {
            continue;
         }

         Color color = this.settings.getColor(event.getThePlayer(), o);
         if (color == null) {
            continue;
         }

         double tX = ent.getPrevX();
         double tY = ent.getPrevY();
         double tZ = ent.getPrevZ();
         double dX = tX + (ent.getX() - tX) * event.getTicks();
         double dY = tY + (ent.getY() - tY) * event.getTicks();
         double dZ = tZ + (ent.getZ() - tZ) * event.getTicks();
         float scale = ent.getBorderSize() + (this.settings.expand.getValue() ? this.transformation.getExpansion() : 0.0F);
         BoundingBox3 ebb = ent.getBoundingBox();
         BoundingBox3 sebb = ebb.expand(scale, scale, scale);
         CryptoContextManager.drawBox(dX - (sebb.maxX() - sebb.minX()) / 2.0D, dY + (sebb.minY() - ent.getY()), dZ - (sebb.maxZ() - sebb.minZ()) / 2.0D, sebb.maxZ() - sebb.minZ(), sebb.maxY() - sebb.minY(), sebb.maxX() - sebb.minX(), 0.1D, color, null, cameraX, cameraY, cameraZ);
         if (!(this.transformation.getExpansion() > 0.0F) || !this.settings.expand.getValue() || !this.settings.drawInner.getValue()) {
            continue;
         }

         // Inner box at the unexpanded size, drawn in the inverted colour
         BoundingBox3 ebbOut = ebb.expand(ent.getBorderSize(), ent.getBorderSize(), ent.getBorderSize());
         Color innerColor = new Color(255 - color.getRed(), 255 - color.getGreen(), 255 - color.getBlue(), 70);
         CryptoContextManager.drawBox(dX - (ebbOut.maxX() - ebbOut.minX()) / 2.0D, dY + (ebbOut.minY() - ent.getY()), dZ - (ebbOut.maxZ() - ebbOut.minZ()) / 2.0D, ebbOut.maxZ() - ebbOut.minZ(), ebbOut.maxY() - ebbOut.minY(), ebbOut.maxX() - ebbOut.minX(), 0.1D, innerColor, null, cameraX, cameraY, cameraZ);
      }

      NetworkHandler.protocolHandler.depthMask(true);
      NetworkHandler.protocolHandler.enable(GL11.GL_DEPTH_TEST);
      NetworkHandler.protocolHandler.enable(GL11.GL_TEXTURE_2D);
      NetworkHandler.protocolHandler.disable(GL11.GL_LINE_SMOOTH);
      if (!blendEnabled) {
         NetworkHandler.protocolHandler.disable(GL11.GL_BLEND);
      }

      CryptoContextManager.popState();
      event.getEntityRenderer().endRender(1.0D);
   }
}

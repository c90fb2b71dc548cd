/*
 * Wraps an android.graphics.Paint behind int-coded setters and getters for cap, join, style, blend
 * mode and filtering. It also queues IPC requests through a single, lazily created instance. The
 * Paint methods cast the paint field, so they need an instance from the Paint constructor.
 * getInstance builds one from the application context instead, and its enqueue passes requests to
 * the current ExitContent connection. In Paint use, queue and executor keep the last color filter
 * and shader set, and state keeps the last blend mode.
 */
package messenger;

import tasks.Task;

import android.content.Context;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Shader;
import android.util.Log;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

import graphics.AndroidPaintMappings;
import graphics.Color;
import graphics.ColorFilterWrapper;
import threading.NamedThreadFactory;

// Serves both as the messenger IPC client (context constructor) and as a Paint wrapper (Paint constructor).
public final class MessengerIpcClient {

   public static MessengerIpcClient instance;

   public Object queue;
   public int state;
   public Object executor;
   public final Object paint;

   /**
    * Here paint holds the application context, and queue starts as an ExitContent connection bound
    * to this client.
    */
   public MessengerIpcClient(Context context, ScheduledExecutorService scheduler) {
      queue = new ExitContent(this);
      state = 1;
      executor = scheduler;
      paint = context.getApplicationContext();
   }

   /**
    * Synchronized, so concurrent callers share one instance. Its scheduler is a single-thread pool
    * that callers cannot reconfigure.
    */
   public static synchronized MessengerIpcClient getInstance(Context context) {
      if(instance == null) {
         instance = new MessengerIpcClient(context, Executors.unconfigurableScheduledExecutorService(Executors.newScheduledThreadPool(1, new NamedThreadFactory("MessengerIpcClient"))));
      }

      return instance;
   }

   /**
    * Maps the cap through AndroidPaintMappings: entry 2 gives 1 and entry 3 gives 2. Anything
    * else, including a null cap (-1), gives 0.
    */
   public int getStrokeCap2() {
      android.graphics.Paint.Cap strokeCap = ((android.graphics.Paint)paint).getStrokeCap();
      int mapped;
      if(strokeCap == null) {
         mapped = -1;
      } else {
         mapped = AndroidPaintMappings.$SwitchMap$android$graphics$Paint$Cap[strokeCap.ordinal()];
      }

      switch(mapped) {
      case 2:
         return 1;
      case 3:
         return 2;
      default:
         return 0;
      }
   }

   /**
    * Same scheme for the join: entry 2 gives 2, entry 3 gives 1, and anything else gives 0.
    */
   public int getStrokeJoin2() {
      android.graphics.Paint.Join strokeJoin = ((android.graphics.Paint)paint).getStrokeJoin();
      int mapped;
      if(strokeJoin == null) {
         mapped = -1;
      } else {
         mapped = AndroidPaintMappings.$SwitchMap$android$graphics$Paint$Join[strokeJoin.ordinal()];
      }

      switch(mapped) {
      case 2:
         return 2;
      case 3:
         return 1;
      default:
         return 0;
      }
   }

   /**
    * Scales 0..1 to 0..255 with Math.rint, which rounds halves to even, so 0.5 gives 127.5 and
    * then 128.
    */
   public void setAlpha2(float alpha) {
      float scaled = (float)Math.rint((double)(alpha * 255.0F));
      ((android.graphics.Paint)paint).setAlpha((int)scaled);
   }

   /**
    * Skips the Paint when the mode is unchanged. The Paint constructor seeds state with 3, so a
    * first call with 3 does nothing.
    */
   public void setBlendMode2(int blendMode) {
      if(state != blendMode) {
         state = blendMode;
         ((android.graphics.Paint)paint).setBlendMode(Color.toBlendMode(blendMode));
      }
   }

   public void setColor2(long color) {
      ((android.graphics.Paint)paint).setColor(Color.toArgb(color));
   }

   /**
    * null clears the Paint's filter.
    */
   public void setColorFilter2(ColorFilterWrapper filter) {
      queue = filter;
      ColorFilter colorFilter;
      if(filter != null) {
         colorFilter = filter.colorFilter;
      } else {
         colorFilter = null;
      }

      ((android.graphics.Paint)paint).setColorFilter(colorFilter);
   }

   /**
    * Any nonzero quality enables filtering.
    */
   public void setFilterBitmap2(int filterQuality) {
      ((android.graphics.Paint)paint).setFilterBitmap(filterQuality != 0);
   }

   public void setShader2(Shader shader) {
      executor = shader;
      ((android.graphics.Paint)paint).setShader(shader);
   }

   /**
    * 0 is BUTT, 1 is ROUND and 2 is SQUARE; other values fall back to BUTT.
    */
   public void setStrokeCap2(int cap) {
      android.graphics.Paint.Cap strokeCap;
      if(cap == 2) {
         strokeCap = android.graphics.Paint.Cap.SQUARE;
      } else if(cap == 1) {
         strokeCap = android.graphics.Paint.Cap.ROUND;
      } else if(cap == 0) {
         strokeCap = android.graphics.Paint.Cap.BUTT;
      } else {
         strokeCap = android.graphics.Paint.Cap.BUTT;
      }

      ((android.graphics.Paint)paint).setStrokeCap(strokeCap);
   }

   /**
    * 0 is MITER, 1 is ROUND and 2 is BEVEL; other values fall back to MITER.
    */
   public void setStrokeJoin2(int join) {
      android.graphics.Paint.Join strokeJoin;
      if(join == 0) {
         strokeJoin = android.graphics.Paint.Join.MITER;
      } else if(join == 2) {
         strokeJoin = android.graphics.Paint.Join.BEVEL;
      } else if(join == 1) {
         strokeJoin = android.graphics.Paint.Join.ROUND;
      } else {
         strokeJoin = android.graphics.Paint.Join.MITER;
      }

      ((android.graphics.Paint)paint).setStrokeJoin(strokeJoin);
   }

   public void setStrokeWidth2(float width) {
      ((android.graphics.Paint)paint).setStrokeWidth(width);
   }

   /**
    * 1 gives STROKE; every other value gives FILL.
    */
   public void setStyle2(int style) {
      android.graphics.Paint.Style paintStyle;
      if(style == 1) {
         paintStyle = android.graphics.Paint.Style.STROKE;
      } else {
         paintStyle = android.graphics.Paint.Style.FILL;
      }

      ((android.graphics.Paint)paint).setStyle(paintStyle);
   }

   /**
    * Logs only when the tag allows DEBUG. The replacement connection's offer result is not
    * checked, and the returned task is the one the request holds.
    */
   public synchronized Task enqueue(IpcRequest request) {
      if(android.util.Log.isLoggable("MessengerIpcClient", 3)) {
          Log.d("MessengerIpcClient", "Queueing " + request.toString());
      }

      // The current connection refused the request: start a new one
      if(!((ExitContent)(this).queue).offer(request)) {
         Object connection;
         connection = new ExitContent(this);
         (this).queue = connection;
         ((ExitContent)connection).offer(request);
      }

      return request.holder.task;
   }

   public MessengerIpcClient(Paint paint) {
      this.paint = paint;
      state = 3;
   }
}

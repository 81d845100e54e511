package evlenia;

import android.graphics.Path;

import java.util.List;

public class PathContent implements PathSource, ValueAnimation.AnimationListener
{
	public final String name;
	public final AnimatedDrawable drawable;
	public final ValueAnimation<?, Path> pathAnimation;
	public final boolean hidden;
	
	public final Path path = new Path();
	public final PathList pathList = new PathList();
	
	public boolean cached;
	
	
	public PathContent( AnimatedDrawable                drawable,
	                    ShapeLayer                     layer,
	                    ShapePath shapePath )
	{
		this.name = shapePath.getShapeName();
		this.hidden = shapePath.isHidden();
		this.drawable = drawable;
		this.pathAnimation = shapePath.getShapeData().createAnimation();
		layer.addAnimation( this.pathAnimation );
		this.pathAnimation.addListener( this );
	}
	
	
	@Override
	public Path getPath()
	{
		if ( this.cached == true )
			return path;
		
		path.reset();
		
		if ( this.hidden == true )
		{
			this.cached = true;
			return path;
		}
		
		final Path pathObject = this.pathAnimation.getValue();
		if ( pathObject == null )
			return path;
		
		path.set( pathObject );
		path.setFillType( Path.FillType.EVEN_ODD );
		this.pathList.draw( path );
		this.cached = true;
		
		return path;
	}
	
	
	@Override
	public void setContents( List<ShapeContent> contents, List<ShapeContent> otherContents )
	{
		for ( int i = 0; i < contents.size(); i++ )
		{
			final ShapeContent content = contents.get( i );
			if ( content instanceof TrimContent )
			{
				final TrimContent trimContent = (TrimContent) content;
				if ( trimContent.getTrimType() == TrimSpec.Type.SIMULTANEOUSLY )
				{
					this.pathList.add( trimContent );
					trimContent.addListener( this );
				}
			}
		}
	}
	
	
	public final void invalidatePath()
	{
		this.cached = false;
		this.drawable.invalidateSelf();
	}
	
	
	@Override
	public String getName()
	{
		return this.name;
	}
	
	
	@Override
	public void onValueChanged()
	{
		this.invalidatePath();
	}
	
	
}
